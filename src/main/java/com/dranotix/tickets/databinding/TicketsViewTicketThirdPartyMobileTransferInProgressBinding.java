/*
 * Binds the tickets_view_ticket_third_party_mobile_transfer_in_progress layout to fields for its
 * in-progress message and ticket state texts, and its caption bar and more-info buttons. Both
 * inflate overloads reach bind, which can also bind a root the caller already holds. bind looks
 * the four children up in a fixed order and throws on the first absent ID, so a constructed
 * binding never holds a null view. Because these fields are typed as plain TextView and Button, a
 * view of any compatible subclass under these IDs can be bound.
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

public final class TicketsViewTicketThirdPartyMobileTransferInProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ticketsTvThirdPartyInProgressMessage;

  @NonNull
  public final TextView ticketsTvThirdPartyTicketState;

  @NonNull
  public final Button ticketsViewCaptionBar;

  @NonNull
  public final Button ticketsViewMoreInfo;

  private TicketsViewTicketThirdPartyMobileTransferInProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ticketsTvThirdPartyInProgressMessage,
      @NonNull TextView ticketsTvThirdPartyTicketState, @NonNull Button ticketsViewCaptionBar,
      @NonNull Button ticketsViewMoreInfo) {
    this.rootView = rootView;
    this.ticketsTvThirdPartyInProgressMessage = ticketsTvThirdPartyInProgressMessage;
    this.ticketsTvThirdPartyTicketState = ticketsTvThirdPartyTicketState;
    this.ticketsViewCaptionBar = ticketsViewCaptionBar;
    this.ticketsViewMoreInfo = ticketsViewMoreInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketsViewTicketThirdPartyMobileTransferInProgressBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller receives a standalone root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketsViewTicketThirdPartyMobileTransferInProgressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attachToRoot false gives the root layout params that suit
    // the parent, yet still returns the root itself for bind. When attachToParent is true, parent
    // must not be null, or addView fails.
    View root = inflater.inflate(R.layout.tickets_view_ticket_third_party_mobile_transfer_in_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketsViewTicketThirdPartyMobileTransferInProgressBinding bind(
      @NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The lookup order decides which failure is reported. With both the ticket state text and the
    // more-info button missing, the ticket state's ID is the one named.
    missingId: {
      id = R.id.tickets_tv_third_party_in_progress_message;
      TextView ticketsTvThirdPartyInProgressMessage = ViewBindings.findChildViewById(rootView, id);
      if (ticketsTvThirdPartyInProgressMessage == null) {
        break missingId;
      }

      id = R.id.tickets_tv_third_party_ticket_state;
      TextView ticketsTvThirdPartyTicketState = ViewBindings.findChildViewById(rootView, id);
      if (ticketsTvThirdPartyTicketState == null) {
        break missingId;
      }

      id = R.id.tickets_view_caption_bar;
      Button ticketsViewCaptionBar = ViewBindings.findChildViewById(rootView, id);
      if (ticketsViewCaptionBar == null) {
        break missingId;
      }

      id = R.id.tickets_view_more_info;
      Button ticketsViewMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (ticketsViewMoreInfo == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another type throws ClassCastException
      // here.
      return new TicketsViewTicketThirdPartyMobileTransferInProgressBinding((ConstraintLayout) rootView,
          ticketsTvThirdPartyInProgressMessage, ticketsTvThirdPartyTicketState,
          ticketsViewCaptionBar, ticketsViewMoreInfo);
    }
    // Reached only after a break, so id is the ID of the first view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
