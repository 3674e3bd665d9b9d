/*
 * Wraps an inflated seat-range view tree so callers get its list view and toolbar as typed fields.
 * The inflate overloads build the tree and hand it to bind, which checks both children in order
 * and throws, naming the first one missing, before any binding is built.
 */
package com.dranotix.tickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.dranotix.tickets.R;

/**
 * View binding for the tickets_activity_seat_range layout. Holds references to the
 * tickets_seat_list list view and the tickets_seat_range_toolbar toolbar.
 */
public final class TicketsActivitySeatRangeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ListView ticketsSeatList;

  @NonNull
  public final MaterialToolbar ticketsSeatRangeToolbar;

  /**
   * Private, so instances come only from bind once both views are known to be non-null.
   */
  private TicketsActivitySeatRangeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ListView ticketsSeatList, @NonNull MaterialToolbar ticketsSeatRangeToolbar) {
    this.rootView = rootView;
    this.ticketsSeatList = ticketsSeatList;
    this.ticketsSeatRangeToolbar = ticketsSeatRangeToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketsActivitySeatRangeBinding inflate(@NonNull
      LayoutInflater inflater) {
    // Inflates without a parent, so no container resolves the root's layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketsActivitySeatRangeBinding inflate(@NonNull
      LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below, where a true flag with a
    // null parent makes addView throw.
    View root = inflater.inflate(R.layout.tickets_activity_seat_range, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketsActivitySeatRangeBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds that view's id for the error message.
    int id;
    // id is set before each lookup: if the list is found but the toolbar is missing, the break
    // leaves id at tickets_seat_range_toolbar.
    missingId: {
      id = R.id.tickets_seat_list;
      ListView ticketsSeatList = ViewBindings.findChildViewById(rootView, id);
      if (ticketsSeatList == null) {
        break missingId;
      }

      id = R.id.tickets_seat_range_toolbar;
      MaterialToolbar ticketsSeatRangeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ticketsSeatRangeToolbar == null) {
        break missingId;
      }

      // Requires the layout's root to be a CoordinatorLayout; any other type throws
      // ClassCastException.
      return new TicketsActivitySeatRangeBinding((CoordinatorLayout) rootView, ticketsSeatList,
          ticketsSeatRangeToolbar);
    }
    // Runs only after a break; the resource name of the failing id makes the exception readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
