/*
 * Binds the event-tickets screen layout, a CoordinatorLayout root with a fragment container, a
 * ViewPager2, a TabLayout and a MaterialToolbar. inflate creates the tree and forwards the root to
 * bind, which resolves the four children in a fixed order and only then builds the holder. The
 * first missing child stops the chain and is named in a NullPointerException. The root is exposed
 * twice, through getRoot and through ticketsClActivityTicketsRoot.
 */
package com.dranotix.tickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.dranotix.tickets.R;

public final class TicketsActivityEventTicketsBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Holds the same object as rootView, taken from the cast at the start of bind.
     */
    @NonNull
    public final CoordinatorLayout ticketsClActivityTicketsRoot;

    @NonNull
    public final FragmentContainerView ticketsFragmentContainerView;

    @NonNull
    public final ViewPager2 ticketsListPager;

    @NonNull
    public final TabLayout ticketsListTabLayout;

    @NonNull
    public final MaterialToolbar ticketsTbEventTickets;

    private TicketsActivityEventTicketsBinding(@NonNull CoordinatorLayout rootView, @NonNull CoordinatorLayout ticketsClActivityTicketsRoot, @NonNull FragmentContainerView ticketsFragmentContainerView, @NonNull ViewPager2 ticketsListPager, @NonNull TabLayout ticketsListTabLayout, @NonNull MaterialToolbar ticketsTbEventTickets) {
        this.rootView = rootView;
        this.ticketsClActivityTicketsRoot = ticketsClActivityTicketsRoot;
        this.ticketsFragmentContainerView = ticketsFragmentContainerView;
        this.ticketsListPager = ticketsListPager;
        this.ticketsListTabLayout = ticketsListTabLayout;
        this.ticketsTbEventTickets = ticketsTbEventTickets;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static TicketsActivityEventTicketsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TicketsActivityEventTicketsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching the view, while parent still informs
        // layout params. addView below attaches only when asked, and then parent must be non-null.
        View root = inflater.inflate(R.layout.tickets_activity_event_tickets, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TicketsActivityEventTicketsBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup in progress, so the exception names the first
        // absent view. For example, with the container and pager present but no tab layout, id is
        // tickets_list_tab_layout when the chain falls through.
        int id = R.id.tickets_fragment_container_view;
        // This cast runs before any lookup, so a root that is not a CoordinatorLayout fails with
        // ClassCastException instead of the missing-view message.
        CoordinatorLayout ticketsClActivityTicketsRoot = (CoordinatorLayout) rootView;
        FragmentContainerView ticketsFragmentContainerView = ViewBindings.findChildViewById(rootView, R.id.tickets_fragment_container_view);
        if (ticketsFragmentContainerView != null) {
            id = R.id.tickets_list_pager;
            ViewPager2 ticketsListPager = ViewBindings.findChildViewById(rootView, R.id.tickets_list_pager);
            if (ticketsListPager != null) {
                id = R.id.tickets_list_tab_layout;
                TabLayout ticketsListTabLayout = ViewBindings.findChildViewById(rootView, R.id.tickets_list_tab_layout);
                if (ticketsListTabLayout != null) {
                    id = R.id.tickets_tb_event_tickets;
                    MaterialToolbar ticketsTbEventTickets = ViewBindings.findChildViewById(rootView, R.id.tickets_tb_event_tickets);
                    if (ticketsTbEventTickets != null) {
                        return new TicketsActivityEventTicketsBinding((CoordinatorLayout) rootView, ticketsClActivityTicketsRoot, ticketsFragmentContainerView, ticketsListPager, ticketsListTabLayout, ticketsTbEventTickets);
                    }
                }
            }
        }
        // getResourceName turns the numeric id back into its resource name so the message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
