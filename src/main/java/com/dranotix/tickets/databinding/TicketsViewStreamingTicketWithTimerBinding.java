/*
 * Binds the streaming ticket with timer layout, a ConstraintLayout root holding a details button
 * and a CountdownTimerView, to typed references. inflate builds the tree and passes its root to
 * bind. bind looks up the button and then the timer by ID, and returns a holder or throws naming
 * the first missing ID.
 */
package com.dranotix.tickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.tickets.R;
import com.dranotix.tickets.event_tickets.CountdownTimerView;

public final class TicketsViewStreamingTicketWithTimerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button ticketsBtnDetails;

  /**
   * Typed as the CountdownTimerView class from the event_tickets package, so the view at
   * tickets_cdt_watch_on must be of that class.
   */
  @NonNull
  public final CountdownTimerView ticketsCdtWatchOn;

  @NonNull
  public static TicketsViewStreamingTicketWithTimerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means no container layout params, and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketsViewStreamingTicketWithTimerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the root itself is returned; attaching is done by addView below.
    View root = inflater.inflate(R.layout.tickets_view_streaming_ticket_with_timer, parent, false);
    // Requires a non-null parent when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private TicketsViewStreamingTicketWithTimerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button ticketsBtnDetails, @NonNull CountdownTimerView ticketsCdtWatchOn) {
    this.rootView = rootView;
    this.ticketsBtnDetails = ticketsBtnDetails;
    this.ticketsCdtWatchOn = ticketsCdtWatchOn;
  }

  @NonNull
  public static TicketsViewStreamingTicketWithTimerBinding bind(@NonNull View rootView) {
    int id;
    // Button first, then timer; id is set before each lookup, so a break names the first missing
    // view.
    missingId: {
      id = R.id.tickets_btn_details;
      Button ticketsBtnDetails = ViewBindings.findChildViewById(rootView, id);
      if (ticketsBtnDetails == null) {
        break missingId;
      }

      id = R.id.tickets_cdt_watch_on;
      // A view of another class at this ID fails with ClassCastException at this assignment.
      CountdownTimerView ticketsCdtWatchOn = ViewBindings.findChildViewById(rootView, id);
      if (ticketsCdtWatchOn == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new TicketsViewStreamingTicketWithTimerBinding((ConstraintLayout) rootView,
          ticketsBtnDetails, ticketsCdtWatchOn);
    }
    // If only the timer is missing, the button lookup succeeds and the message ends with the full
    // resource name of tickets_cdt_watch_on.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
