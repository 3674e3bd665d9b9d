/*
 * Binds the list-price-info layout, a CoordinatorLayout root with a content FrameLayout and a
 * MaterialToolbar. inflate builds the tree from R.layout.tickets_activity_list_price_info. bind
 * resolves the frame and then the toolbar, building the holder only when both are found. Otherwise
 * it throws a NullPointerException naming the first missing id.
 */
package com.dranotix.tickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.dranotix.tickets.R;

public final class TicketsActivityListPriceInfoBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final FrameLayout ticketsFlListPriceInfo;

    @NonNull
    public final MaterialToolbar ticketsTbListPriceInfo;

    private TicketsActivityListPriceInfoBinding(@NonNull CoordinatorLayout rootView, @NonNull FrameLayout ticketsFlListPriceInfo, @NonNull MaterialToolbar ticketsTbListPriceInfo) {
        this.rootView = rootView;
        this.ticketsFlListPriceInfo = ticketsFlListPriceInfo;
        this.ticketsTbListPriceInfo = ticketsTbListPriceInfo;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static TicketsActivityListPriceInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TicketsActivityListPriceInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Layout params come from parent while attachToRoot stays false. A true attachToParent
        // with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.tickets_activity_list_price_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TicketsActivityListPriceInfoBinding bind(@NonNull View rootView) {
        // If the frame is found but the toolbar is not, id has moved on to
        // tickets_tb_list_price_info, so the message names the toolbar.
        int id = R.id.tickets_fl_list_price_info;
        FrameLayout ticketsFlListPriceInfo = ViewBindings.findChildViewById(rootView, R.id.tickets_fl_list_price_info);
        if (ticketsFlListPriceInfo != null) {
            id = R.id.tickets_tb_list_price_info;
            MaterialToolbar ticketsTbListPriceInfo = ViewBindings.findChildViewById(rootView, R.id.tickets_tb_list_price_info);
            if (ticketsTbListPriceInfo != null) {
                // The root is cast only after both lookups, so a missing child is reported before
                // a wrong root type surfaces as ClassCastException.
                return new TicketsActivityListPriceInfoBinding((CoordinatorLayout) rootView, ticketsFlListPriceInfo, ticketsTbListPriceInfo);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
