/*
 * Binds the two required children of the tickets_view_ticket_available_soon layout, a
 * CountdownTimerView and an AppCompatButton, under a ConstraintLayout root. inflate builds the
 * layout and hands its root to bind. bind returns a binding only when both ids are found, checking
 * the timer first, and otherwise throws with that id's resource name.
 */
package com.dranotix.tickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.tickets.R;
import com.dranotix.tickets.event_tickets.CountdownTimerView;

public final class TicketsViewTicketAvailableSoonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CountdownTimerView ticketsBarcodeTimer;

  @NonNull
  public final AppCompatButton ticketsViewCaptionBar;

  private TicketsViewTicketAvailableSoonBinding(@NonNull ConstraintLayout rootView,
      @NonNull CountdownTimerView ticketsBarcodeTimer,
      @NonNull AppCompatButton ticketsViewCaptionBar) {
    this.rootView = rootView;
    this.ticketsBarcodeTimer = ticketsBarcodeTimer;
    this.ticketsViewCaptionBar = ticketsViewCaptionBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketsViewTicketAvailableSoonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attaching, so the returned root has no container-derived layout
    // params yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketsViewTicketAvailableSoonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tickets_view_ticket_available_soon, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketsViewTicketAvailableSoonBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // With only two lookups, the reported id is the timer's if the timer is absent, even when the
    // caption bar is also missing.
    missingId: {
      id = R.id.tickets_barcode_timer;
      CountdownTimerView ticketsBarcodeTimer = ViewBindings.findChildViewById(rootView, id);
      if (ticketsBarcodeTimer == null) {
        break missingId;
      }

      id = R.id.tickets_view_caption_bar;
      AppCompatButton ticketsViewCaptionBar = ViewBindings.findChildViewById(rootView, id);
      if (ticketsViewCaptionBar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of any other class throws
      // ClassCastException here.
      return new TicketsViewTicketAvailableSoonBinding((ConstraintLayout) rootView,
          ticketsBarcodeTimer, ticketsViewCaptionBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
