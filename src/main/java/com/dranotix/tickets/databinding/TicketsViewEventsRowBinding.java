/*
 * Binds an event list row: a constraint layout holding two image views, six text views and one
 * plain view. bind looks up those nine children by id in field order and throws at the first one
 * missing; the event layout field is skipped because it is the root itself. inflate builds the
 * tree and feeds its root to bind. Every public field is non-null in any binding that is returned.
 */
package com.dranotix.tickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.tickets.R;

public final class TicketsViewEventsRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView healthCheck;

  /**
   * Refers to the same object as rootView. bind assigns the cast root here instead of searching
   * for it, so this field has no id check.
   */
  @NonNull
  public final ConstraintLayout ticketsEventLayout;

  @NonNull
  public final AppCompatImageView ticketsIvEventImage;

  /**
   * Declared as a plain View, so the lookup accepts any view class at that id. The text and image
   * fields, by contrast, throw ClassCastException if the layout puts another class at their ids.
   */
  @NonNull
  public final View ticketsPastEventOverlayMain;

  @NonNull
  public final TextView ticketsStatusLabel;

  @NonNull
  public final AppCompatTextView ticketsTvEventDate;

  @NonNull
  public final AppCompatTextView ticketsTvEventTitle;

  @NonNull
  public final AppCompatTextView ticketsTvSent;

  @NonNull
  public final AppCompatTextView ticketsTvSold;

  @NonNull
  public final AppCompatTextView ticketsTvTicketCount;

  private TicketsViewEventsRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView healthCheck, @NonNull ConstraintLayout ticketsEventLayout,
      @NonNull AppCompatImageView ticketsIvEventImage,
      @NonNull View ticketsPastEventOverlayMain, @NonNull TextView ticketsStatusLabel,
      @NonNull AppCompatTextView ticketsTvEventDate,
      @NonNull AppCompatTextView ticketsTvEventTitle, @NonNull AppCompatTextView ticketsTvSent,
      @NonNull AppCompatTextView ticketsTvSold,
      @NonNull AppCompatTextView ticketsTvTicketCount) {
    this.rootView = rootView;
    this.healthCheck = healthCheck;
    this.ticketsEventLayout = ticketsEventLayout;
    this.ticketsIvEventImage = ticketsIvEventImage;
    this.ticketsPastEventOverlayMain = ticketsPastEventOverlayMain;
    this.ticketsStatusLabel = ticketsStatusLabel;
    this.ticketsTvEventDate = ticketsTvEventDate;
    this.ticketsTvEventTitle = ticketsTvEventTitle;
    this.ticketsTvSent = ticketsTvSent;
    this.ticketsTvSold = ticketsTvSold;
    this.ticketsTvTicketCount = ticketsTvTicketCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketsViewEventsRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketsViewEventsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params, and false keeps the layout root as inflate's result.
    // The later addView requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.tickets_view_events_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketsViewEventsRowBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow this order: health check, event image, overlay, status label, date, title,
    // sent, sold, count. Each failure breaks with id still set, so if the date view and the count
    // view are both absent, the message names only the date view, the first one reached.
    missingId: {
      id = R.id.health_check;
      ImageView healthCheck = ViewBindings.findChildViewById(rootView, id);
      if (healthCheck == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException only after the health-check view has been found. A missing health-check
      // view is reported first.
      ConstraintLayout ticketsEventLayout = (ConstraintLayout) rootView;

      id = R.id.tickets_iv_event_image;
      AppCompatImageView ticketsIvEventImage = ViewBindings.findChildViewById(rootView, id);
      if (ticketsIvEventImage == null) {
        break missingId;
      }

      id = R.id.tickets_past_event_overlay_main;
      View ticketsPastEventOverlayMain = ViewBindings.findChildViewById(rootView, id);
      if (ticketsPastEventOverlayMain == null) {
        break missingId;
      }

      id = R.id.tickets_status_label;
      TextView ticketsStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (ticketsStatusLabel == null) {
        break missingId;
      }

      id = R.id.tickets_tv_event_date;
      AppCompatTextView ticketsTvEventDate = ViewBindings.findChildViewById(rootView, id);
      if (ticketsTvEventDate == null) {
        break missingId;
      }

      id = R.id.tickets_tv_event_title;
      AppCompatTextView ticketsTvEventTitle = ViewBindings.findChildViewById(rootView, id);
      if (ticketsTvEventTitle == null) {
        break missingId;
      }

      id = R.id.tickets_tv_sent;
      AppCompatTextView ticketsTvSent = ViewBindings.findChildViewById(rootView, id);
      if (ticketsTvSent == null) {
        break missingId;
      }

      id = R.id.tickets_tv_sold;
      AppCompatTextView ticketsTvSold = ViewBindings.findChildViewById(rootView, id);
      if (ticketsTvSold == null) {
        break missingId;
      }

      id = R.id.tickets_tv_ticket_count;
      AppCompatTextView ticketsTvTicketCount = ViewBindings.findChildViewById(rootView, id);
      if (ticketsTvTicketCount == null) {
        break missingId;
      }

      return new TicketsViewEventsRowBinding((ConstraintLayout) rootView, healthCheck,
          ticketsEventLayout, ticketsIvEventImage, ticketsPastEventOverlayMain, ticketsStatusLabel,
          ticketsTvEventDate, ticketsTvEventTitle, ticketsTvSent, ticketsTvSold,
          ticketsTvTicketCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
