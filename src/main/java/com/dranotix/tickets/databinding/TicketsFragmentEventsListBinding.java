/*
 * Binds tickets_fragment_events_list, whose FrameLayout root has a SwipeRefreshLayout and a
 * RecyclerView somewhere below it. bind resolves the list first, then the refresh layout, and
 * throws naming the first id not found. inflate only creates the tree and passes its root to bind.
 */
package com.dranotix.tickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.tickets.R;

/**
 * Binding for the event list of one tab: the pull-to-refresh layout and its list.
 */
public final class TicketsFragmentEventsListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView ticketsRvEventList;

  @NonNull
  public final SwipeRefreshLayout ticketsSwEventList;

  /**
   * Private; only bind creates an instance, after both lookups succeed.
   */
  private TicketsFragmentEventsListBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView ticketsRvEventList, @NonNull SwipeRefreshLayout ticketsSwEventList) {
    this.rootView = rootView;
    this.ticketsRvEventList = ticketsRvEventList;
    this.ticketsSwEventList = ticketsSwEventList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketsFragmentEventsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketsFragmentEventsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached manually, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.tickets_fragment_events_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketsFragmentEventsListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tickets_rv_event_list;
      // The RecyclerView is found by id anywhere below the root, so it may sit inside the refresh
      // layout without changing this lookup.
      RecyclerView ticketsRvEventList = ViewBindings.findChildViewById(rootView, id);
      if (ticketsRvEventList == null) {
        break missingId;
      }

      id = R.id.tickets_sw_event_list;
      SwipeRefreshLayout ticketsSwEventList = ViewBindings.findChildViewById(rootView, id);
      if (ticketsSwEventList == null) {
        break missingId;
      }

      // Casts the root to FrameLayout; a different root class throws ClassCastException.
      return new TicketsFragmentEventsListBinding((FrameLayout) rootView, ticketsRvEventList, ticketsSwEventList);
    }
    // Reached only through a break; for example, a layout lacking tickets_sw_event_list yields
    // "Missing required view with ID: " followed by its package:id/tickets_sw_event_list name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
