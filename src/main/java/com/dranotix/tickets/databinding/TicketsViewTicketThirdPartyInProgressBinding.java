/*
 * Binds the tickets_view_ticket_third_party_in_progress layout to fields for its in-progress
 * message text, its ticket state text and its caption bar button. Both inflate paths inflate the
 * layout and pass the root to bind, which can also be used on its own with a root inflated
 * elsewhere. bind requires all three children and reports the first absent one by resource name,
 * so fields of a returned binding are never null.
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

public final class TicketsViewTicketThirdPartyInProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView ticketsTvThirdPartyInProgressMessage;

  @NonNull
  public final AppCompatTextView ticketsTvThirdPartyTicketState;

  @NonNull
  public final AppCompatButton ticketsViewCaptionBar;

  private TicketsViewTicketThirdPartyInProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView ticketsTvThirdPartyInProgressMessage,
      @NonNull AppCompatTextView ticketsTvThirdPartyTicketState,
      @NonNull AppCompatButton ticketsViewCaptionBar) {
    this.rootView = rootView;
    this.ticketsTvThirdPartyInProgressMessage = ticketsTvThirdPartyInProgressMessage;
    this.ticketsTvThirdPartyTicketState = ticketsTvThirdPartyTicketState;
    this.ticketsViewCaptionBar = ticketsViewCaptionBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketsViewTicketThirdPartyInProgressBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent: the view comes back detached, and adding it to a
    // hierarchy is up to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketsViewTicketThirdPartyInProgressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only to derive layout params, and attachToRoot stays
    // false so that the inflated root, not the parent, is what bind receives. Setting
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.tickets_view_ticket_third_party_in_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketsViewTicketThirdPartyInProgressBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Each lookup overwrites id before it is tried, so a break always leaves the ID of the view
    // that could not be found. If only the caption bar is missing, tickets_view_caption_bar is the
    // name in the message.
    missingId: {
      id = R.id.tickets_tv_third_party_in_progress_message;
      AppCompatTextView ticketsTvThirdPartyInProgressMessage = ViewBindings.findChildViewById(rootView, id);
      if (ticketsTvThirdPartyInProgressMessage == null) {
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

      // The root is cast to ConstraintLayout, so this binding fits only a layout whose top element
      // has that type.
      return new TicketsViewTicketThirdPartyInProgressBinding((ConstraintLayout) rootView,
          ticketsTvThirdPartyInProgressMessage, ticketsTvThirdPartyTicketState,
          ticketsViewCaptionBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
