/*
 * Binds the streaming ticket layout to typed references: a ConstraintLayout root with a details
 * button, a watch live stream button and a title text view. inflate builds the tree and defers to
 * bind. bind resolves the three children by ID in order and returns one holder, or throws a
 * NullPointerException naming the first missing ID.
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

public final class TicketsViewStreamingTicketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Uses the ID tickets_btn_details, the same one the timer variant looks up for its details
   * button.
   */
  @NonNull
  public final Button ticketsBtnDetails;

  @NonNull
  public final Button ticketsBtnWatchLiveStream;

  @NonNull
  public final TextView ticketsTvTitle;

  @NonNull
  public static TicketsViewStreamingTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketsViewStreamingTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached during inflation so the returned view is this layout's root; addView below
    // attaches it when asked.
    View root = inflater.inflate(R.layout.tickets_view_streaming_ticket, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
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

  private TicketsViewStreamingTicketBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button ticketsBtnDetails, @NonNull Button ticketsBtnWatchLiveStream,
      @NonNull TextView ticketsTvTitle) {
    this.rootView = rootView;
    this.ticketsBtnDetails = ticketsBtnDetails;
    this.ticketsBtnWatchLiveStream = ticketsBtnWatchLiveStream;
    this.ticketsTvTitle = ticketsTvTitle;
  }

  @NonNull
  public static TicketsViewStreamingTicketBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress: details, then watch live stream, then title. A break
    // leaves it at the first missing one.
    missingId: {
      id = R.id.tickets_btn_details;
      Button ticketsBtnDetails = ViewBindings.findChildViewById(rootView, id);
      if (ticketsBtnDetails == null) {
        break missingId;
      }

      id = R.id.tickets_btn_watch_live_stream;
      Button ticketsBtnWatchLiveStream = ViewBindings.findChildViewById(rootView, id);
      if (ticketsBtnWatchLiveStream == null) {
        break missingId;
      }

      id = R.id.tickets_tv_title;
      TextView ticketsTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (ticketsTvTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the bound view is a ConstraintLayout.
      return new TicketsViewStreamingTicketBinding((ConstraintLayout) rootView,
          ticketsBtnDetails, ticketsBtnWatchLiveStream, ticketsTvTitle);
    }
    // If only the title is missing, both buttons are found first, and the message ends with the
    // full resource name of tickets_tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
