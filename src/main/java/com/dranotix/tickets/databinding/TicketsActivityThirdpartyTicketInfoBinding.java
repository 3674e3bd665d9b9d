/*
 * Binds the R.layout.tickets_activity_thirdparty_ticket_info tree, whose root must be a
 * CoordinatorLayout, to two required children: a FrameLayout and a MaterialToolbar. Control runs
 * inflate, then bind, then the private constructor, with the same lookup rules as the other
 * binding. bind checks the FrameLayout first and then the toolbar, and throws a
 * NullPointerException naming the first id it cannot find.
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

public final class TicketsActivityThirdpartyTicketInfoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout ticketsFlThirdPartyTicketInfo;

  @NonNull
  public final MaterialToolbar ticketsTbThirdPartyTicketInfo;

  private TicketsActivityThirdpartyTicketInfoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout ticketsFlThirdPartyTicketInfo,
      @NonNull MaterialToolbar ticketsTbThirdPartyTicketInfo) {
    this.rootView = rootView;
    this.ticketsFlThirdPartyTicketInfo = ticketsFlThirdPartyTicketInfo;
    this.ticketsTbThirdPartyTicketInfo = ticketsTbThirdPartyTicketInfo;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketsActivityThirdpartyTicketInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketsActivityThirdpartyTicketInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the new view, not the parent, reach bind. When
    // attachToParent is set, the method adds the view to the parent itself.
    View root = inflater.inflate(R.layout.tickets_activity_thirdparty_ticket_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketsActivityThirdpartyTicketInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tickets_fl_third_party_ticket_info;
      FrameLayout ticketsFlThirdPartyTicketInfo = ViewBindings.findChildViewById(rootView, id);
      if (ticketsFlThirdPartyTicketInfo == null) {
        break missingId;
      }

      id = R.id.tickets_tb_third_party_ticket_info;
      MaterialToolbar ticketsTbThirdPartyTicketInfo = ViewBindings.findChildViewById(rootView, id);
      if (ticketsTbThirdPartyTicketInfo == null) {
        break missingId;
      }

      // Both lookups succeeded by this point. A root that is not a CoordinatorLayout still fails
      // here with ClassCastException.
      return new TicketsActivityThirdpartyTicketInfoBinding((CoordinatorLayout) rootView,
          ticketsFlThirdPartyTicketInfo, ticketsTbThirdPartyTicketInfo);
    }
    // The id still holds whichever lookup failed, so the message reports its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
