/*
 * Binds the tickets_view_ticket_third_party_completed_flash_seats layout and exposes its flash
 * seats button, its gate text, and its caption bar and more-info buttons. The one-argument inflate
 * delegates to the three-argument form, which inflates the layout, attaches it if asked and then
 * hands the root to bind. bind resolves the four children by ID in a fixed order and throws on the
 * first one absent, so every field of a built instance is non-null. The root passed to bind must
 * be a ConstraintLayout.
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

public final class TicketsViewTicketThirdPartyCompletedFlashSeatsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton ticketsTicketViewFlashSeatsBtn;

  @NonNull
  public final AppCompatTextView ticketsTvThirdPartyGate;

  @NonNull
  public final AppCompatButton ticketsViewCaptionBar;

  @NonNull
  public final AppCompatButton ticketsViewMoreInfo;

  private TicketsViewTicketThirdPartyCompletedFlashSeatsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton ticketsTicketViewFlashSeatsBtn,
      @NonNull AppCompatTextView ticketsTvThirdPartyGate,
      @NonNull AppCompatButton ticketsViewCaptionBar,
      @NonNull AppCompatButton ticketsViewMoreInfo) {
    this.rootView = rootView;
    this.ticketsTicketViewFlashSeatsBtn = ticketsTicketViewFlashSeatsBtn;
    this.ticketsTvThirdPartyGate = ticketsTvThirdPartyGate;
    this.ticketsViewCaptionBar = ticketsViewCaptionBar;
    this.ticketsViewMoreInfo = ticketsViewMoreInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketsViewTicketThirdPartyCompletedFlashSeatsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketsViewTicketThirdPartyCompletedFlashSeatsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params that suit that
    // parent and still returns the root itself. A separate addView then attaches it only when
    // asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.tickets_view_ticket_third_party_completed_flash_seats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketsViewTicketThirdPartyCompletedFlashSeatsBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // id always holds the last ID looked up, so after a break it names the view that was not
    // found. For example, if only the gate text is absent, the exception carries the resource name
    // of tickets_tv_third_party_gate.
    missingId: {
      id = R.id.tickets_ticket_view_flash_seats_btn;
      AppCompatButton ticketsTicketViewFlashSeatsBtn = ViewBindings.findChildViewById(rootView, id);
      if (ticketsTicketViewFlashSeatsBtn == null) {
        break missingId;
      }

      id = R.id.tickets_tv_third_party_gate;
      AppCompatTextView ticketsTvThirdPartyGate = ViewBindings.findChildViewById(rootView, id);
      if (ticketsTvThirdPartyGate == null) {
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

      // The cast of rootView assumes the layout's top element is a ConstraintLayout. Any other
      // root type throws ClassCastException here.
      return new TicketsViewTicketThirdPartyCompletedFlashSeatsBinding((ConstraintLayout) rootView, ticketsTicketViewFlashSeatsBtn,
          ticketsTvThirdPartyGate, ticketsViewCaptionBar, ticketsViewMoreInfo);
    }
    // getResourceName turns the integer ID into its resource name so that the exception message
    // shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
