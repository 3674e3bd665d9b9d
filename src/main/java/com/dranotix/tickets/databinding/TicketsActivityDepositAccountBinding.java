/*
 * Binds the deposit-account layout, a CoordinatorLayout holding an edit button, a content frame
 * and a toolbar, to typed fields. Both inflate overloads route through bind, so a view built
 * elsewhere can be bound the same way if it carries all three ids. bind checks each child in turn
 * and fails on the first absent one, and the instance is built only when all three are found.
 */
package com.dranotix.tickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.tickets.R;

public final class TicketsActivityDepositAccountBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppCompatButton ticketsBtnPaymentEdit;

    @NonNull
    public final FrameLayout ticketsFlContentAccounts;

    @NonNull
    public final Toolbar ticketsTbDepositAccount;

    private TicketsActivityDepositAccountBinding(@NonNull CoordinatorLayout rootView, @NonNull AppCompatButton ticketsBtnPaymentEdit, @NonNull FrameLayout ticketsFlContentAccounts, @NonNull Toolbar ticketsTbDepositAccount) {
        this.rootView = rootView;
        this.ticketsBtnPaymentEdit = ticketsBtnPaymentEdit;
        this.ticketsFlContentAccounts = ticketsFlContentAccounts;
        this.ticketsTbDepositAccount = ticketsTbDepositAccount;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static TicketsActivityDepositAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TicketsActivityDepositAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so layout params can be resolved. The view is added by hand below
        // only when attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.tickets_activity_deposit_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TicketsActivityDepositAccountBinding bind(@NonNull View rootView) {
        // id is advanced before each lookup so that, on failure, it names the missing view. For
        // example, if the button is found but the content frame is not, id is
        // tickets_fl_content_accounts when the exception is built.
        int id = R.id.tickets_btn_payment_edit;
        AppCompatButton ticketsBtnPaymentEdit = ViewBindings.findChildViewById(rootView, R.id.tickets_btn_payment_edit);
        if (ticketsBtnPaymentEdit != null) {
            id = R.id.tickets_fl_content_accounts;
            FrameLayout ticketsFlContentAccounts = ViewBindings.findChildViewById(rootView, R.id.tickets_fl_content_accounts);
            if (ticketsFlContentAccounts != null) {
                id = R.id.tickets_tb_deposit_account;
                Toolbar ticketsTbDepositAccount = ViewBindings.findChildViewById(rootView, R.id.tickets_tb_deposit_account);
                if (ticketsTbDepositAccount != null) {
                    // The root is cast only here, after all lookups succeed, so a missing child is
                    // reported before a root that is not a CoordinatorLayout could fail with
                    // ClassCastException.
                    return new TicketsActivityDepositAccountBinding((CoordinatorLayout) rootView, ticketsBtnPaymentEdit, ticketsFlContentAccounts, ticketsTbDepositAccount);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
