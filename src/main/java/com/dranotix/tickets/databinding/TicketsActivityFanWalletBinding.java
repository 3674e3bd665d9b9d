/*
 * Binds the fan-wallet layout, a CoordinatorLayout root holding a WebView, a ProgressBar, a
 * SwipeRefreshLayout, an AppBarLayout and a Toolbar. inflate builds the tree and forwards its root
 * to bind, which looks up the five children one at a time in that order. The holder is built only
 * when every lookup succeeds. Otherwise a NullPointerException names the first missing id, and
 * later views are not checked.
 */
package com.dranotix.tickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.dranotix.tickets.R;

public final class TicketsActivityFanWalletBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final WebView fanWalletWebView;

    @NonNull
    public final ProgressBar progressbar;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final AppBarLayout ticketsFanWalletActionbar;

    /**
     * Looked up under R.id.tickets_tb_deposit_account, the same id name the deposit-account layout
     * uses for its toolbar.
     */
    @NonNull
    public final Toolbar ticketsTbDepositAccount;

    private TicketsActivityFanWalletBinding(@NonNull CoordinatorLayout rootView, @NonNull WebView fanWalletWebView, @NonNull ProgressBar progressbar, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull AppBarLayout ticketsFanWalletActionbar, @NonNull Toolbar ticketsTbDepositAccount) {
        this.rootView = rootView;
        this.fanWalletWebView = fanWalletWebView;
        this.progressbar = progressbar;
        this.swipeRefresh = swipeRefresh;
        this.ticketsFanWalletActionbar = ticketsFanWalletActionbar;
        this.ticketsTbDepositAccount = ticketsTbDepositAccount;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static TicketsActivityFanWalletBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TicketsActivityFanWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here, and attachment happens in the next step.
        // That step runs only when attachToParent is true, which then requires parent to be
        // non-null.
        View root = inflater.inflate(R.layout.tickets_activity_fan_wallet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TicketsActivityFanWalletBinding bind(@NonNull View rootView) {
        // id is updated before each lookup to the view being sought. For example, if the WebView
        // and progress bar are found but the SwipeRefreshLayout is not, the exception names
        // swipe_refresh.
        int id = R.id.fan_wallet_web_view;
        WebView fanWalletWebView = ViewBindings.findChildViewById(rootView, R.id.fan_wallet_web_view);
        if (fanWalletWebView != null) {
            id = R.id.progressbar;
            ProgressBar progressbar = ViewBindings.findChildViewById(rootView, R.id.progressbar);
            if (progressbar != null) {
                id = R.id.swipe_refresh;
                SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, R.id.swipe_refresh);
                if (swipeRefresh != null) {
                    id = R.id.tickets_fan_wallet_actionbar;
                    AppBarLayout ticketsFanWalletActionbar = ViewBindings.findChildViewById(rootView, R.id.tickets_fan_wallet_actionbar);
                    if (ticketsFanWalletActionbar != null) {
                        id = R.id.tickets_tb_deposit_account;
                        Toolbar ticketsTbDepositAccount = ViewBindings.findChildViewById(rootView, R.id.tickets_tb_deposit_account);
                        if (ticketsTbDepositAccount != null) {
                            // The root is cast only after all five lookups pass, so missing
                            // children are reported ahead of any ClassCastException from a root of
                            // another type.
                            return new TicketsActivityFanWalletBinding((CoordinatorLayout) rootView, fanWalletWebView, progressbar, swipeRefresh, ticketsFanWalletActionbar, ticketsTbDepositAccount);
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
