/*
 * Binds the tickets_fragment_deposit_account layout's two buttons, one LinearLayout and four text
 * views, held under a NestedScrollView root, to final fields. Either inflate overload leads to
 * bind, which looks up the seven children by id in declaration order. If any child is absent, bind
 * throws naming its id, so every instance it returns has all seven views set.
 */
package com.dranotix.tickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.tickets.R;

/**
 * A view binding class for the Add deposit account Fragment.
 */
public final class TicketsFragmentDepositAccountBinding implements ViewBinding {
    /**
     * The root {@link NestedScrollView}.
     */
    @NonNull
    private final NestedScrollView rootView;
    
    /**
     * Set once by the constructor, as are all the public fields below, and only after bind has
     * checked the value is non-null.
     */
    @NonNull
    public final AppCompatButton ticketsBtnAddBankAccount;
    
    @NonNull
    public final AppCompatButton ticketsBtnAddDebitCard;
    
    /**
     * This field holds a LinearLayout, and bind's inferred cast enforces that type at runtime.
     */
    @NonNull
    public final LinearLayout ticketsFlCurrentDepositAccount;
    
    @NonNull
    public final AppCompatTextView ticketsTvAccountDescription;
    
    @NonNull
    public final AppCompatTextView ticketsTvAddAccountTitle;
    
    /**
     * Four AppCompatTextView fields share one type, so keeping their constructor arguments in the
     * right order is the only thing that keeps each one bound to its own view.
     */
    @NonNull
    public final AppCompatTextView ticketsTvCurrentDepositAccountLastDigits;
    
    @NonNull
    public final AppCompatTextView ticketsTvCurrentDepositAccountName;
    
    @NonNull
    public static TicketsFragmentDepositAccountBinding inflate(
            @NonNull LayoutInflater inflater
    ) {
        // With no parent, the root gets no LayoutParams from a container and stays detached.
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static TicketsFragmentDepositAccountBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot is false so that the layout root, not parent, comes back from inflate. The
        // attaching below is done manually and calls addView, so parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.tickets_fragment_deposit_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        // Returns the NestedScrollView that bind received and cast.
        return rootView;
    }
    
    /**
     * The four trailing AppCompatTextView parameters share a type, so their order must match
     * bind's call, or fields would be silently swapped.
     */
    private TicketsFragmentDepositAccountBinding(
            @NonNull NestedScrollView rootView,
            @NonNull AppCompatButton ticketsBtnAddBankAccount,
            @NonNull AppCompatButton ticketsBtnAddDebitCard,
            @NonNull LinearLayout ticketsFlCurrentDepositAccount,
            @NonNull AppCompatTextView ticketsTvAccountDescription,
            @NonNull AppCompatTextView ticketsTvAddAccountTitle,
            @NonNull AppCompatTextView ticketsTvCurrentDepositAccountLastDigits,
            @NonNull AppCompatTextView ticketsTvCurrentDepositAccountName
    ) {
        this.rootView = rootView;
        this.ticketsBtnAddBankAccount = ticketsBtnAddBankAccount;
        this.ticketsBtnAddDebitCard = ticketsBtnAddDebitCard;
        this.ticketsFlCurrentDepositAccount = ticketsFlCurrentDepositAccount;
        this.ticketsTvAccountDescription = ticketsTvAccountDescription;
        this.ticketsTvAddAccountTitle = ticketsTvAddAccountTitle;
        this.ticketsTvCurrentDepositAccountLastDigits = ticketsTvCurrentDepositAccountLastDigits;
        this.ticketsTvCurrentDepositAccountName = ticketsTvCurrentDepositAccountName;
    }
    
    @NonNull
    public static TicketsFragmentDepositAccountBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup exits this block while id still holds the id that was not found. The
        // throw below relies on that to build its message.
        missingId: {
            id = R.id.tickets_btn_add_bank_account;
            AppCompatButton ticketsBtnAddBankAccount = ViewBindings.findChildViewById(rootView, id);
            if (ticketsBtnAddBankAccount == null) {
                break missingId;
            }
            
            id = R.id.tickets_btn_add_debit_card;
            AppCompatButton ticketsBtnAddDebitCard = ViewBindings.findChildViewById(rootView, id);
            if (ticketsBtnAddDebitCard == null) {
                break missingId;
            }
            
            id = R.id.tickets_fl_current_deposit_account;
            // A view under this id that is not a LinearLayout fails with ClassCastException on
            // assignment, before the null check runs.
            LinearLayout ticketsFlCurrentDepositAccount = ViewBindings.findChildViewById(rootView, id);
            if (ticketsFlCurrentDepositAccount == null) {
                break missingId;
            }
            
            id = R.id.tickets_tv_account_description;
            AppCompatTextView ticketsTvAccountDescription = ViewBindings.findChildViewById(rootView, id);
            if (ticketsTvAccountDescription == null) {
                break missingId;
            }
            
            id = R.id.tickets_tv_add_account_title;
            AppCompatTextView ticketsTvAddAccountTitle = ViewBindings.findChildViewById(rootView, id);
            if (ticketsTvAddAccountTitle == null) {
                break missingId;
            }
            
            // Checked after the two buttons, the container and two text views. For example, if
            // this view and the account name view are both absent, the message names this id,
            // since it is looked up first.
            id = R.id.tickets_tv_current_deposit_account_last_digits;
            AppCompatTextView ticketsTvCurrentDepositAccountLastDigits =
                    ViewBindings.findChildViewById(rootView, id);
            if (ticketsTvCurrentDepositAccountLastDigits == null) {
                break missingId;
            }
            
            id = R.id.tickets_tv_current_deposit_account_name;
            AppCompatTextView ticketsTvCurrentDepositAccountName = ViewBindings.findChildViewById(rootView, id);
            if (ticketsTvCurrentDepositAccountName == null) {
                break missingId;
            }
            
            // Only reached after all seven lookups succeed. The root must be a NestedScrollView,
            // or this cast throws ClassCastException.
            return new TicketsFragmentDepositAccountBinding(
                    (NestedScrollView) rootView,
                    ticketsBtnAddBankAccount,
                    ticketsBtnAddDebitCard,
                    ticketsFlCurrentDepositAccount,
                    ticketsTvAccountDescription,
                    ticketsTvAddAccountTitle,
                    ticketsTvCurrentDepositAccountLastDigits,
                    ticketsTvCurrentDepositAccountName
            );
        }
        
        // Only reached when one of the required views above was not present in rootView.
        throw new NullPointerException(
                "Missing required view with ID: "
                        .concat(rootView.getResources().getResourceName(id))
        );
    }
}
