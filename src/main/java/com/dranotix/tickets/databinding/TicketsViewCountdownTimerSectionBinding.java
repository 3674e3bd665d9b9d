/*
 * Binds one countdown section layout, a linear layout with a name text view and a value text view,
 * to typed fields. bind finds both text views by id and throws, naming the first one missing, so
 * callers receive either a complete binding or an exception.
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

public final class TicketsViewCountdownTimerSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ticketsTimerSectionName;

  @NonNull
  public final TextView ticketsTimerSectionValue;

  private TicketsViewCountdownTimerSectionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ticketsTimerSectionName, @NonNull TextView ticketsTimerSectionValue) {
    this.rootView = rootView;
    this.ticketsTimerSectionName = ticketsTimerSectionName;
    this.ticketsTimerSectionValue = ticketsTimerSectionValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketsViewCountdownTimerSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketsViewCountdownTimerSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach here, so the returned view is the layout root. It is added to
    // parent afterwards only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.tickets_view_countdown_timer_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketsViewCountdownTimerSectionBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so that after a break it still holds the failed id.
    // getResourceName turns that id into the package:type/entry name shown in the message.
    missingId: {
      id = R.id.tickets_timer_section_name;
      TextView ticketsTimerSectionName = ViewBindings.findChildViewById(rootView, id);
      if (ticketsTimerSectionName == null) {
        break missingId;
      }

      id = R.id.tickets_timer_section_value;
      TextView ticketsTimerSectionValue = ViewBindings.findChildViewById(rootView, id);
      if (ticketsTimerSectionValue == null) {
        break missingId;
      }

      return new TicketsViewCountdownTimerSectionBinding((LinearLayout) rootView,
          ticketsTimerSectionName, ticketsTimerSectionValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
