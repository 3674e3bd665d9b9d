/*
 * Binds a countdown display: a linear layout holding a title and four section views for days,
 * hours, minutes and seconds. Inflating the layout passes its root to bind, which looks up the
 * four sections and then the title by id. It stops at the first missing one with an exception that
 * names it. The root is stored twice, as the private root and as the public timer-view field.
 */
package com.dranotix.tickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.tickets.R;
import com.dranotix.tickets.event_tickets.CountdownTimerSectionView;

public final class TicketsViewCountdownTimerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four section fields are typed as CountdownTimerSectionView, so the layout must use that
   * class at each of these ids. If the lookup returns a view of another class, the assignment
   * throws ClassCastException.
   */
  @NonNull
  public final CountdownTimerSectionView ticketsTimerSectionDays;

  @NonNull
  public final CountdownTimerSectionView ticketsTimerSectionHours;

  @NonNull
  public final CountdownTimerSectionView ticketsTimerSectionMinutes;

  @NonNull
  public final CountdownTimerSectionView ticketsTimerSectionSeconds;

  @NonNull
  public final TextView ticketsTimerTitle;

  /**
   * Same object as rootView: bind takes it from the root rather than from a lookup, so it can
   * never be the missing view.
   */
  @NonNull
  public final LinearLayout ticketsTimerView;

  private TicketsViewCountdownTimerBinding(@NonNull LinearLayout rootView,
      @NonNull CountdownTimerSectionView ticketsTimerSectionDays,
      @NonNull CountdownTimerSectionView ticketsTimerSectionHours,
      @NonNull CountdownTimerSectionView ticketsTimerSectionMinutes,
      @NonNull CountdownTimerSectionView ticketsTimerSectionSeconds,
      @NonNull TextView ticketsTimerTitle, @NonNull LinearLayout ticketsTimerView) {
    this.rootView = rootView;
    this.ticketsTimerSectionDays = ticketsTimerSectionDays;
    this.ticketsTimerSectionHours = ticketsTimerSectionHours;
    this.ticketsTimerSectionMinutes = ticketsTimerSectionMinutes;
    this.ticketsTimerSectionSeconds = ticketsTimerSectionSeconds;
    this.ticketsTimerTitle = ticketsTimerTitle;
    this.ticketsTimerView = ticketsTimerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketsViewCountdownTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketsViewCountdownTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching happens afterwards, so the layout root
    // is what gets bound. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.tickets_view_countdown_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketsViewCountdownTimerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order days, hours, minutes, seconds, title. If, say, both the minutes and
    // seconds views are absent, the break happens at minutes with id still set to it, so only the
    // minutes id is reported.
    missingId: {
      id = R.id.tickets_timer_section_days;
      CountdownTimerSectionView ticketsTimerSectionDays = ViewBindings.findChildViewById(rootView, id);
      if (ticketsTimerSectionDays == null) {
        break missingId;
      }

      id = R.id.tickets_timer_section_hours;
      CountdownTimerSectionView ticketsTimerSectionHours = ViewBindings.findChildViewById(rootView, id);
      if (ticketsTimerSectionHours == null) {
        break missingId;
      }

      id = R.id.tickets_timer_section_minutes;
      CountdownTimerSectionView ticketsTimerSectionMinutes = ViewBindings.findChildViewById(rootView, id);
      if (ticketsTimerSectionMinutes == null) {
        break missingId;
      }

      id = R.id.tickets_timer_section_seconds;
      CountdownTimerSectionView ticketsTimerSectionSeconds = ViewBindings.findChildViewById(rootView, id);
      if (ticketsTimerSectionSeconds == null) {
        break missingId;
      }

      id = R.id.tickets_timer_title;
      TextView ticketsTimerTitle = ViewBindings.findChildViewById(rootView, id);
      if (ticketsTimerTitle == null) {
        break missingId;
      }

      LinearLayout ticketsTimerView = (LinearLayout) rootView;

      return new TicketsViewCountdownTimerBinding((LinearLayout) rootView,
          ticketsTimerSectionDays, ticketsTimerSectionHours, ticketsTimerSectionMinutes,
          ticketsTimerSectionSeconds, ticketsTimerTitle, ticketsTimerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
