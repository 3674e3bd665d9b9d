/*
 * Binds a linear layout holding a label text view and a value text view to typed fields. bind
 * looks up the two text views by id and throws, naming the first one missing; otherwise it builds
 * the binding. The root itself serves as both the private root and the public item field.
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

public final class TicketsViewBarcodeSeatDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, since bind assigns the cast root here rather than looking
   * it up, so this field and getRoot return one view.
   */
  @NonNull
  public final LinearLayout ticketsOptionalDataItem;

  @NonNull
  public final TextView ticketsSeatDataLabel;

  @NonNull
  public final TextView ticketsSeatDataValue;

  private TicketsViewBarcodeSeatDataBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ticketsOptionalDataItem, @NonNull TextView ticketsSeatDataLabel,
      @NonNull TextView ticketsSeatDataValue) {
    this.rootView = rootView;
    this.ticketsOptionalDataItem = ticketsOptionalDataItem;
    this.ticketsSeatDataLabel = ticketsSeatDataLabel;
    this.ticketsSeatDataValue = ticketsSeatDataValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketsViewBarcodeSeatDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketsViewBarcodeSeatDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and the manual addView keeps the return value as
    // the layout's root. That step needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.tickets_view_barcode_seat_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketsViewBarcodeSeatDataBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast happens before any lookup, so a root of another type fails with
      // ClassCastException before a missing child could be reported.
      LinearLayout ticketsOptionalDataItem = (LinearLayout) rootView;

      id = R.id.tickets_seat_data_label;
      TextView ticketsSeatDataLabel = ViewBindings.findChildViewById(rootView, id);
      if (ticketsSeatDataLabel == null) {
        break missingId;
      }

      id = R.id.tickets_seat_data_value;
      TextView ticketsSeatDataValue = ViewBindings.findChildViewById(rootView, id);
      if (ticketsSeatDataValue == null) {
        break missingId;
      }

      return new TicketsViewBarcodeSeatDataBinding((LinearLayout) rootView, ticketsOptionalDataItem,
          ticketsSeatDataLabel, ticketsSeatDataValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
