/*
 * Holds typed references into an inflated ConstraintLayout that shows an icon, a title, a subtitle
 * and two buttons. inflate builds R.layout.tickets_tickets_delayed and passes the tree to bind.
 * bind checks each required child by id and throws a NullPointerException naming the first one not
 * found. The root is exposed twice, through getRoot() and as ticketsVoidedOrderLayout, and both
 * return the same object.
 */
package com.dranotix.tickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.tickets.R;

public final class TicketsTicketsDelayedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton ticketsTicketNotReadyButtonBarcode;

  @NonNull
  public final AppCompatButton ticketsTicketNotReadyButtonDetails;

  @NonNull
  public final AppCompatImageView ticketsTicketNotReadyIcon;

  @NonNull
  public final AppCompatTextView ticketsTicketNotReadySubtitle;

  @NonNull
  public final AppCompatTextView ticketsTicketNotReadyTitle;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this field and getRoot() hold
   * the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout ticketsVoidedOrderLayout;

  private TicketsTicketsDelayedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton ticketsTicketNotReadyButtonBarcode,
      @NonNull AppCompatButton ticketsTicketNotReadyButtonDetails,
      @NonNull AppCompatImageView ticketsTicketNotReadyIcon,
      @NonNull AppCompatTextView ticketsTicketNotReadySubtitle,
      @NonNull AppCompatTextView ticketsTicketNotReadyTitle,
      @NonNull ConstraintLayout ticketsVoidedOrderLayout) {
    this.rootView = rootView;
    this.ticketsTicketNotReadyButtonBarcode = ticketsTicketNotReadyButtonBarcode;
    this.ticketsTicketNotReadyButtonDetails = ticketsTicketNotReadyButtonDetails;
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
  public static TicketsTicketsDelayedBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the returned root has no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketsTicketsDelayedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than the
    // parent. When attachToParent is true, parent must be non-null for the explicit addView.
    View root = inflater.inflate(R.layout.tickets_tickets_delayed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketsTicketsDelayedBinding bind(@NonNull View rootView) {
    // id is updated before every lookup, so on a break it names the view that failed.
    int id;
    missingId: {
      // Checked in this order: barcode button, details button, icon, subtitle, title. If several
      // are absent, the message names only the earliest, for example the barcode button.
      id = R.id.tickets_ticket_not_ready_button_barcode;
      AppCompatButton ticketsTicketNotReadyButtonBarcode = ViewBindings.findChildViewById(rootView, id);
      if (ticketsTicketNotReadyButtonBarcode == null) {
        break missingId;
      }

      id = R.id.tickets_ticket_not_ready_button_details;
      AppCompatButton ticketsTicketNotReadyButtonDetails = ViewBindings.findChildViewById(rootView, id);
      if (ticketsTicketNotReadyButtonDetails == null) {
        break missingId;
      }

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

      // No lookup and no null check. The cast throws ClassCastException if the inflated root is
      // not a ConstraintLayout, and it runs only after all five child lookups have passed.
      ConstraintLayout ticketsVoidedOrderLayout = (ConstraintLayout) rootView;

      // rootView and ticketsVoidedOrderLayout are the same object, so the constructor receives one
      // view in two slots.
      return new TicketsTicketsDelayedBinding((ConstraintLayout) rootView,
          ticketsTicketNotReadyButtonBarcode, ticketsTicketNotReadyButtonDetails,
          ticketsTicketNotReadyIcon, ticketsTicketNotReadySubtitle, ticketsTicketNotReadyTitle,
          ticketsVoidedOrderLayout);
    }
    // If only the title is missing, id still holds R.id.tickets_ticket_not_ready_title, and the
    // message ends in "id/tickets_ticket_not_ready_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
