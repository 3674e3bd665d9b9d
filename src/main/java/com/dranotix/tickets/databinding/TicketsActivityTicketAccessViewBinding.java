/*
 * Holds typed references to the views of the tickets_activity_ticket_access_view layout, so
 * callers reach them without repeated id lookups. Both inflate overloads build the view tree and
 * hand its root to bind. bind casts the root to ConstraintLayout, finds seven required descendants
 * by id and passes them with the root to the private constructor. When a required view is absent,
 * bind stops at the first one in its lookup order and throws a NullPointerException naming that
 * id, so a returned binding never has a null field. The root and ticketsClEventTicketsBarcode are
 * one and the same object.
 */
package com.dranotix.tickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.tickets.R;
import com.dranotix.tickets.customui.TmxPageNavigationView;
import com.dranotix.tickets.customui.TmxStickyViewPager;
import com.dranotix.tickets.customui.TmxTabNavigationView;

public final class TicketsActivityTicketAccessViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind assigns the root itself here rather than
   * looking up a child by id.
   */
  @NonNull
  public final ConstraintLayout ticketsClEventTicketsBarcode;

  @NonNull
  public final ImageView ticketsIvEventImageBarcode;

  @NonNull
  public final TmxPageNavigationView ticketsPageNavigationView;

  @NonNull
  public final TmxTabNavigationView ticketsTabNavigationView;

  @NonNull
  public final Toolbar ticketsTicketAccessToolbar;

  @NonNull
  public final TextView ticketsTicketAccessToolbarDate;

  @NonNull
  public final TextView ticketsTicketAccessToolbarEvent;

  @NonNull
  public final TmxStickyViewPager ticketsTicketAccessViewPager;

  /**
   * Private, so instances only come from bind, which supplies every argument already checked for
   * null.
   */
  private TicketsActivityTicketAccessViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ticketsClEventTicketsBarcode,
      @NonNull ImageView ticketsIvEventImageBarcode,
      @NonNull TmxPageNavigationView ticketsPageNavigationView,
      @NonNull TmxTabNavigationView ticketsTabNavigationView,
      @NonNull Toolbar ticketsTicketAccessToolbar,
      @NonNull TextView ticketsTicketAccessToolbarDate,
      @NonNull TextView ticketsTicketAccessToolbarEvent,
      @NonNull TmxStickyViewPager ticketsTicketAccessViewPager) {
    this.rootView = rootView;
    this.ticketsClEventTicketsBarcode = ticketsClEventTicketsBarcode;
    this.ticketsIvEventImageBarcode = ticketsIvEventImageBarcode;
    this.ticketsPageNavigationView = ticketsPageNavigationView;
    this.ticketsTabNavigationView = ticketsTabNavigationView;
    this.ticketsTicketAccessToolbar = ticketsTicketAccessToolbar;
    this.ticketsTicketAccessToolbarDate = ticketsTicketAccessToolbarDate;
    this.ticketsTicketAccessToolbarEvent = ticketsTicketAccessToolbarEvent;
    this.ticketsTicketAccessViewPager = ticketsTicketAccessViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketsActivityTicketAccessViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached; the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketsActivityTicketAccessViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to that
    // parent while leaving attachment to the next step; parent must be non-null when
    // attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.tickets_activity_ticket_access_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketsActivityTicketAccessViewBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a break leaves the labelled block it still holds the
    // id of the view that was not found.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException instead of the missing-view error.
      ConstraintLayout ticketsClEventTicketsBarcode = (ConstraintLayout) rootView;

      id = R.id.tickets_iv_event_image_barcode;
      // findChildViewById searches the views under rootView; a null result ends the block with
      // break, skipping every later lookup.
      ImageView ticketsIvEventImageBarcode = ViewBindings.findChildViewById(rootView, id);
      if (ticketsIvEventImageBarcode == null) {
        break missingId;
      }

      id = R.id.tickets_page_navigation_view;
      TmxPageNavigationView ticketsPageNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (ticketsPageNavigationView == null) {
        break missingId;
      }

      id = R.id.tickets_tab_navigation_view;
      TmxTabNavigationView ticketsTabNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (ticketsTabNavigationView == null) {
        break missingId;
      }

      id = R.id.tickets_ticket_access_toolbar;
      Toolbar ticketsTicketAccessToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ticketsTicketAccessToolbar == null) {
        break missingId;
      }

      id = R.id.tickets_ticket_access_toolbar_date;
      TextView ticketsTicketAccessToolbarDate = ViewBindings.findChildViewById(rootView, id);
      if (ticketsTicketAccessToolbarDate == null) {
        break missingId;
      }

      id = R.id.tickets_ticket_access_toolbar_event;
      TextView ticketsTicketAccessToolbarEvent = ViewBindings.findChildViewById(rootView, id);
      if (ticketsTicketAccessToolbarEvent == null) {
        break missingId;
      }

      id = R.id.tickets_ticket_access_view_pager;
      TmxStickyViewPager ticketsTicketAccessViewPager = ViewBindings.findChildViewById(rootView, id);
      if (ticketsTicketAccessViewPager == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the root is passed twice, once as the root
      // and once as ticketsClEventTicketsBarcode.
      return new TicketsActivityTicketAccessViewBinding((ConstraintLayout) rootView,
          ticketsClEventTicketsBarcode, ticketsIvEventImageBarcode, ticketsPageNavigationView,
          ticketsTabNavigationView, ticketsTicketAccessToolbar, ticketsTicketAccessToolbarDate,
          ticketsTicketAccessToolbarEvent, ticketsTicketAccessViewPager);
    }
    // getResourceName turns the numeric id into its full package:type/name form, so if the
    // navigation view lookup is the first to fail the message ends in
    // id/tickets_page_navigation_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
