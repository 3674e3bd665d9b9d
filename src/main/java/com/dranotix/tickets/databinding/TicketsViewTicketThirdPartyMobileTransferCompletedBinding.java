/*
 * Binds the tickets_view_ticket_third_party_mobile_transfer_completed layout, exposing a
 * get-tickets button, an entry description text and a caption bar button as plain Button and
 * TextView types. The inflate overloads inflate the layout, optionally attach it, and pass the
 * root to bind. bind resolves the three children by ID and throws a NullPointerException naming
 * the first one missing, so a returned binding holds only non-null views. The root must be a
 * ConstraintLayout.
 */
package com.dranotix.tickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.tickets.R;

public final class TicketsViewTicketThirdPartyMobileTransferCompletedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button ticketsBtnGetTickets;

  @NonNull
  public final TextView ticketsTvEntryDescription;

  @NonNull
  public final Button ticketsViewCaptionBar;

  private TicketsViewTicketThirdPartyMobileTransferCompletedBinding(
      @NonNull ConstraintLayout rootView, @NonNull Button ticketsBtnGetTickets,
      @NonNull TextView ticketsTvEntryDescription, @NonNull Button ticketsViewCaptionBar) {
    this.rootView = rootView;
    this.ticketsBtnGetTickets = ticketsBtnGetTickets;
    this.ticketsTvEntryDescription = ticketsTvEntryDescription;
    this.ticketsViewCaptionBar = ticketsViewCaptionBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketsViewTicketThirdPartyMobileTransferCompletedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The no-parent form returns a detached root; the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketsViewTicketThirdPartyMobileTransferCompletedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the inflated root for bind. The separate
    // addView does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.tickets_view_ticket_third_party_mobile_transfer_completed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketsViewTicketThirdPartyMobileTransferCompletedBinding bind(
      @NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The results are typed as Button and TextView, so a view of an incompatible class under one
    // of these IDs fails with ClassCastException at the assignment, not with the missing-view
    // exception.
    missingId: {
      id = R.id.tickets_btn_get_tickets;
      Button ticketsBtnGetTickets = ViewBindings.findChildViewById(rootView, id);
      if (ticketsBtnGetTickets == null) {
        break missingId;
      }

      id = R.id.tickets_tv_entry_description;
      TextView ticketsTvEntryDescription = ViewBindings.findChildViewById(rootView, id);
      if (ticketsTvEntryDescription == null) {
        break missingId;
      }

      id = R.id.tickets_view_caption_bar;
      Button ticketsViewCaptionBar = ViewBindings.findChildViewById(rootView, id);
      if (ticketsViewCaptionBar == null) {
        break missingId;
      }

      // The cast of rootView fails with ClassCastException for any root that is not a
      // ConstraintLayout.
      return new TicketsViewTicketThirdPartyMobileTransferCompletedBinding((ConstraintLayout) rootView,
          ticketsBtnGetTickets, ticketsTvEntryDescription, ticketsViewCaptionBar);
    }
    // id still holds the ID of the lookup that broke out. For example, a missing entry description
    // is reported by the resource name of tickets_tv_entry_description.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
