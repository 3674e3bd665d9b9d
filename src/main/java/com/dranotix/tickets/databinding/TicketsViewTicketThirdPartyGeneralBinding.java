/*
 * Binds the tickets_view_ticket_third_party_general layout and exposes a broken-state message
 * text, a ticket state text, and caption bar and more-info buttons. Callers either inflate through
 * one of the two inflate overloads, which both finish in bind, or pass an existing root to bind.
 * bind checks all four children in sequence and throws a NullPointerException that names the first
 * missing ID, so a returned binding has every view present. The root must be a ConstraintLayout
 * because bind casts it.
 */
package com.dranotix.tickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.tickets.R;

public final class TicketsViewTicketThirdPartyGeneralBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView ticketsTvThirdPartyBrokenStateMessage;

  @NonNull
  public final AppCompatTextView ticketsTvThirdPartyTicketState;

  @NonNull
  public final AppCompatButton ticketsViewCaptionBar;

  @NonNull
  public final AppCompatButton ticketsViewMoreInfo;

  private TicketsViewTicketThirdPartyGeneralBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView ticketsTvThirdPartyBrokenStateMessage,
      @NonNull AppCompatTextView ticketsTvThirdPartyTicketState,
      @NonNull AppCompatButton ticketsViewCaptionBar,
      @NonNull AppCompatButton ticketsViewMoreInfo) {
    this.rootView = rootView;
    this.ticketsTvThirdPartyBrokenStateMessage = ticketsTvThirdPartyBrokenStateMessage;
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
  public static TicketsViewTicketThirdPartyGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root has no parent
    // and no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketsViewTicketThirdPartyGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the inflater returns the layout's own root rather
    // than the parent. Attaching is done by addView instead, and it needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.tickets_view_ticket_third_party_general, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketsViewTicketThirdPartyGeneralBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The lookups run in order: broken-state message, ticket state, caption bar, more info. The
    // break leaves id at the failing lookup, so with both texts missing the broken-state message's
    // ID is reported.
    missingId: {
      id = R.id.tickets_tv_third_party_broken_state_message;
      AppCompatTextView ticketsTvThirdPartyBrokenStateMessage = ViewBindings.findChildViewById(rootView, id);
      if (ticketsTvThirdPartyBrokenStateMessage == null) {
        break missingId;
      }

      id = R.id.tickets_tv_third_party_ticket_state;
      AppCompatTextView ticketsTvThirdPartyTicketState = ViewBindings.findChildViewById(rootView, id);
      if (ticketsTvThirdPartyTicketState == null) {
        break missingId;
      }

      id = R.id.tickets_view_caption_bar;
      AppCompatButton ticketsViewCaptionBar = ViewBindings.findChildViewById(rootView, id);
      if (ticketsViewCaptionBar == null) {
        break missingId;
      }

      id = R.id.tickets_view_more_info;
      AppCompatButton ticketsViewMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (ticketsViewMoreInfo == null) {
        break missingId;
      }

      // The cast of rootView throws ClassCastException if the inflated or supplied root is not a
      // ConstraintLayout.
      return new TicketsViewTicketThirdPartyGeneralBinding((ConstraintLayout) rootView,
          ticketsTvThirdPartyBrokenStateMessage, ticketsTvThirdPartyTicketState,
          ticketsViewCaptionBar, ticketsViewMoreInfo);
    }
    // Reached only through a break, so id is one of the four IDs above and never an unset value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
