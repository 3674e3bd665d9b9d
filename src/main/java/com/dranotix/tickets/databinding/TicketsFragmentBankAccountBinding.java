/*
 * Binds the tickets_fragment_bank_account layout, rooted in a NestedScrollView, with seven
 * required children: a button, an image view, a spinner, three TextInputEditText fields and a text
 * view. The inflate overloads load the layout and pass the root to bind. bind looks up each child
 * by ID in a fixed order and throws a NullPointerException naming the first missing ID. Only then
 * does it cast the root and pass every view to the private constructor. All references are final,
 * so the views a binding exposes stay fixed for its lifetime.
 */
package com.dranotix.tickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.dranotix.tickets.R;

public final class TicketsFragmentBankAccountBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the root to NestedScrollView, so a layout with another root
     * type fails with ClassCastException.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final AppCompatButton ticketsBtnAddBankAccount;

    @NonNull
    public final AppCompatImageView ticketsIvCheck;

    /**
     * Whatever the layout inflates under this ID must be an AppCompatSpinner or a subclass,
     * because the generic lookup in bind casts to this type.
     */
    @NonNull
    public final AppCompatSpinner ticketsSpnAccountType;

    /**
     * The three text input fields share one type, so only their IDs tell them apart. Swapping two
     * IDs in bind would still compile and fill the wrong fields.
     */
    @NonNull
    public final TextInputEditText ticketsTietAccountHolderName;

    @NonNull
    public final TextInputEditText ticketsTietBankAccountNumber;

    @NonNull
    public final TextInputEditText ticketsTietRoutingNumber;

    @NonNull
    public final AppCompatTextView ticketsTvAccountDetails;

    @NonNull
    public static TicketsFragmentBankAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TicketsFragmentBankAccountBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving parent with attach false lets the inflater derive layout params without
        // attaching. The manual addView then runs only for attachToParent true, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.tickets_fragment_bank_account, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    private TicketsFragmentBankAccountBinding(@NonNull NestedScrollView rootView,
                                              @NonNull AppCompatButton ticketsBtnAddBankAccount,
                                              @NonNull AppCompatImageView ticketsIvCheck,
                                              @NonNull AppCompatSpinner ticketsSpnAccountType,
                                              @NonNull TextInputEditText ticketsTietAccountHolderName,
                                              @NonNull TextInputEditText ticketsTietBankAccountNumber,
                                              @NonNull TextInputEditText ticketsTietRoutingNumber,
                                              @NonNull AppCompatTextView ticketsTvAccountDetails) {
        this.rootView = rootView;
        this.ticketsBtnAddBankAccount = ticketsBtnAddBankAccount;
        this.ticketsIvCheck = ticketsIvCheck;
        this.ticketsSpnAccountType = ticketsSpnAccountType;
        this.ticketsTietAccountHolderName = ticketsTietAccountHolderName;
        this.ticketsTietBankAccountNumber = ticketsTietBankAccountNumber;
        this.ticketsTietRoutingNumber = ticketsTietRoutingNumber;
        this.ticketsTvAccountDetails = ticketsTvAccountDetails;
    }

    @NonNull
    public static TicketsFragmentBankAccountBinding bind(@NonNull View rootView) {
        // Each lookup reuses id so the error path names exactly the ID that just failed. For a
        // layout lacking the button, the message is the prefix plus the full resource name ending
        // in id/tickets_btn_add_bank_account, and no later lookup runs.
        int id = R.id.tickets_btn_add_bank_account;
        AppCompatButton ticketsBtnAddBankAccount = ViewBindings.findChildViewById(rootView, id);
        if (ticketsBtnAddBankAccount == null) {
            // getResourceName turns the numeric ID into its package-qualified name for the
            // message. It throws Resources.NotFoundException if the ID is unknown to these
            // resources.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        id = R.id.tickets_iv_check;
        AppCompatImageView ticketsIvCheck = ViewBindings.findChildViewById(rootView, id);
        if (ticketsIvCheck == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        id = R.id.tickets_spn_account_type;
        AppCompatSpinner ticketsSpnAccountType = ViewBindings.findChildViewById(rootView, id);
        if (ticketsSpnAccountType == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        id = R.id.tickets_tiet_account_holder_name;
        TextInputEditText ticketsTietAccountHolderName = ViewBindings.findChildViewById(rootView, id);
        if (ticketsTietAccountHolderName == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        id = R.id.tickets_tiet_bank_account_number;
        TextInputEditText ticketsTietBankAccountNumber = ViewBindings.findChildViewById(rootView, id);
        if (ticketsTietBankAccountNumber == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        id = R.id.tickets_tiet_routing_number;
        TextInputEditText ticketsTietRoutingNumber = ViewBindings.findChildViewById(rootView, id);
        if (ticketsTietRoutingNumber == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        id = R.id.tickets_tv_account_details;
        AppCompatTextView ticketsTvAccountDetails = ViewBindings.findChildViewById(rootView, id);
        if (ticketsTvAccountDetails == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Argument order must match the constructor's parameter order exactly, since three
        // parameters share a type and a mismatch would still compile.
        return new TicketsFragmentBankAccountBinding((NestedScrollView) rootView,
                ticketsBtnAddBankAccount,
                ticketsIvCheck,
                ticketsSpnAccountType,
                ticketsTietAccountHolderName,
                ticketsTietBankAccountNumber,
                ticketsTietRoutingNumber,
                ticketsTvAccountDetails);
    }
}
