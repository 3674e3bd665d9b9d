/*
 * Holds typed references into an inflated ConstraintLayout that shows an icon, a title and a
 * subtitle. inflate builds R.layout.tickets_tickets_redirect_delayed and passes the tree to bind.
 * bind resolves each required child by id and throws a NullPointerException naming the first one
 * absent. The root is reachable both through getRoot() and as ticketsVoidedOrderLayout, which are
 * the same object.
 */
package com.dranotix.tickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.tickets.R;

public final class TicketsTicketsRedirectDelayedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ticketsTicketNotReadyIcon;

  @NonNull
  public final AppCompatTextView ticketsTicketNotReadySubtitle;

  @NonNull
  public final AppCompatTextView ticketsTicketNotReadyTitle;

  /**
   * Filled by bind from the root itself rather than by an id lookup, so it always equals
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout ticketsVoidedOrderLayout;

  private TicketsTicketsRedirectDelayedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ticketsTicketNotReadyIcon,
      @NonNull AppCompatTextView ticketsTicketNotReadySubtitle,
      @NonNull AppCompatTextView ticketsTicketNotReadyTitle,
      @NonNull ConstraintLayout ticketsVoidedOrderLayout) {
    this.rootView = rootView;
    this.ticketsTicketNotReadyIcon = ticketsTicketNotReadyIcon;
    this.ticketsTicketNotReadySubtitle = ticketsTicketNotReadySubtitle;
    this.ticketsTicketNotReadyTitle = ticketsTicketNotReadyTitle;
    this.ticketsVoidedOrderLayout = ticketsVoidedOrderLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketsTicketsRedirectDelayedBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the new root is detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketsTicketsRedirectDelayedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attaching happens through addView
    // below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.tickets_tickets_redirect_delayed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketsTicketsRedirectDelayedBinding bind(@NonNull View rootView) {
    // Each step stores the id before searching, so after a break id identifies the missing view.
    int id;
    missingId: {
      // Lookups run icon, subtitle, title, and the first missing one ends the search.
      id = R.id.tickets_ticket_not_ready_icon;
      AppCompatImageView ticketsTicketNotReadyIcon = ViewBindings.findChildViewById(rootView, id);
      if (ticketsTicketNotReadyIcon == null) {
        break missingId;
      }

      id = R.id.tickets_ticket_not_ready_subtitle;
      AppCompatTextView ticketsTicketNotReadySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (ticketsTicketNotReadySubtitle == null) {
        break missingId;
      }

      id = R.id.tickets_ticket_not_ready_title;
      AppCompatTextView ticketsTicketNotReadyTitle = ViewBindings.findChildViewById(rootView, id);
      if (ticketsTicketNotReadyTitle == null) {
        break missingId;
      }

      // Cast without lookup. A root that is not a ConstraintLayout throws ClassCastException here
      // instead of the NullPointerException used for missing ids.
      ConstraintLayout ticketsVoidedOrderLayout = (ConstraintLayout) rootView;

      return new TicketsTicketsRedirectDelayedBinding((ConstraintLayout) rootView,
          ticketsTicketNotReadyIcon, ticketsTicketNotReadySubtitle, ticketsTicketNotReadyTitle,
          ticketsVoidedOrderLayout);
    }
    // For a missing subtitle, the message ends in "id/tickets_ticket_not_ready_subtitle", with the
    // app's package before it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
