/*
 * Binds tickets_fragment_events. inflate creates the tree, and bind fetches the pager, the tab
 * layout and the ComposeView banner by id, returning a binding only when all three exist. A
 * missing one stops the lookups at once and throws a NullPointerException naming it, so a binding
 * in hand always has every field set.
 */
package com.dranotix.tickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

import com.dranotix.tickets.R;

/**
 * Binding for the events screen: the pending assigns banner, the Upcoming/Past tabs and their pager.
 */
public final class TicketsFragmentEventsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager2 ticketsEventsPager;

  @NonNull
  public final TabLayout ticketsEventsTabLayout;

  @NonNull
  public final ComposeView ticketsPendingAssignsBanner;

  private TicketsFragmentEventsBinding(@NonNull LinearLayout rootView, @NonNull ViewPager2 ticketsEventsPager, @NonNull TabLayout ticketsEventsTabLayout, @NonNull ComposeView ticketsPendingAssignsBanner) {
    this.rootView = rootView;
    this.ticketsEventsPager = ticketsEventsPager;
    this.ticketsEventsTabLayout = ticketsEventsTabLayout;
    this.ticketsPendingAssignsBanner = ticketsPendingAssignsBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketsFragmentEventsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketsFragmentEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching happens on the next line
    // so bind still runs on the root view.
    View root = inflater.inflate(R.layout.tickets_fragment_events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketsFragmentEventsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run pager, tabs, banner in that order; if the pager and banner are both absent,
      // the error names only tickets_events_pager.
      id = R.id.tickets_events_pager;
      ViewPager2 ticketsEventsPager = ViewBindings.findChildViewById(rootView, id);
      if (ticketsEventsPager == null) {
        break missingId;
      }

      id = R.id.tickets_events_tab_layout;
      TabLayout ticketsEventsTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (ticketsEventsTabLayout == null) {
        break missingId;
      }

      id = R.id.tickets_pending_assigns_banner;
      // The binding sets no content on the ComposeView; callers do that.
      ComposeView ticketsPendingAssignsBanner = ViewBindings.findChildViewById(rootView, id);
      if (ticketsPendingAssignsBanner == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here rather than the
      // missing-view error.
      return new TicketsFragmentEventsBinding((LinearLayout) rootView, ticketsEventsPager, ticketsEventsTabLayout, ticketsPendingAssignsBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
