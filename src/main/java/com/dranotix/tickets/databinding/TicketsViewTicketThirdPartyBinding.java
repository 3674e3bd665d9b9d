/*
 * Binds the tickets_view_ticket_third_party layout and gives typed access to its message text, its
 * entry description text and its caption bar button. Both inflate overloads end in bind, and bind
 * can also be called directly on a root that was inflated elsewhere. bind looks up each required
 * child by ID and throws if one is missing, so a constructed instance never holds a null view. The
 * voided-order layout field is not a child at all: it is the root view itself.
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

public final class TicketsViewTicketThirdPartyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView ticketsTicketThirdPartyMessage;

  @NonNull
  public final AppCompatTextView ticketsTvEntryDescription;

  @NonNull
  public final AppCompatButton ticketsViewCaptionBar;

  /**
   * bind never looks this up by ID but fills it with the root, so this field and getRoot return
   * the same ConstraintLayout instance.
   */
  @NonNull
  public final ConstraintLayout ticketsVoidedOrderLayout;

  private TicketsViewTicketThirdPartyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView ticketsTicketThirdPartyMessage,
      @NonNull AppCompatTextView ticketsTvEntryDescription,
      @NonNull AppCompatButton ticketsViewCaptionBar,
      @NonNull ConstraintLayout ticketsVoidedOrderLayout) {
    this.rootView = rootView;
    this.ticketsTicketThirdPartyMessage = ticketsTicketThirdPartyMessage;
    this.ticketsTvEntryDescription = ticketsTvEntryDescription;
    this.ticketsViewCaptionBar = ticketsViewCaptionBar;
    this.ticketsVoidedOrderLayout = ticketsVoidedOrderLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketsViewTicketThirdPartyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the caller gets a detached view that it must add
    // to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketsViewTicketThirdPartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so that the root's layout params can be built for
    // it. Attaching is left to the addView below, because inflating with attachToRoot true would
    // return the parent instead of the inflated root. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.tickets_view_ticket_third_party, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketsViewTicketThirdPartyBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The checks run in the order below and stop at the first failure. If both the message and the
    // caption bar are missing, only the message's ID is reported.
    missingId: {
      id = R.id.tickets_ticket_third_party_message;
      AppCompatTextView ticketsTicketThirdPartyMessage = ViewBindings.findChildViewById(rootView, id);
      if (ticketsTicketThirdPartyMessage == null) {
        break missingId;
      }

      id = R.id.tickets_tv_entry_description;
      AppCompatTextView ticketsTvEntryDescription = ViewBindings.findChildViewById(rootView, id);
      if (ticketsTvEntryDescription == null) {
        break missingId;
      }

      id = R.id.tickets_view_caption_bar;
      AppCompatButton ticketsViewCaptionBar = ViewBindings.findChildViewById(rootView, id);
      if (ticketsViewCaptionBar == null) {
        break missingId;
      }

      // The cast means a root of any other type fails with ClassCastException before the
      // missing-view error can be reached.
      ConstraintLayout ticketsVoidedOrderLayout = (ConstraintLayout) rootView;

      return new TicketsViewTicketThirdPartyBinding((ConstraintLayout) rootView,
          ticketsTicketThirdPartyMessage, ticketsTvEntryDescription, ticketsViewCaptionBar,
          ticketsVoidedOrderLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
