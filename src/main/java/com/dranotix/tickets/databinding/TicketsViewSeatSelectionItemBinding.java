/*
 * Binds the seat selection item layout, a CardView holding a checkbox and a seat number text view,
 * to typed references. inflate builds the card and calls bind. bind looks up both children by ID,
 * checkbox first, and returns a holder or throws naming the first missing ID. The private
 * constructor leaves bind as the only way to make one.
 */
package com.dranotix.tickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.tickets.R;

public final class TicketsViewSeatSelectionItemBinding implements ViewBinding {
  /**
   * The card given to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatCheckBox ticketsSeatSelectedChb;

  @NonNull
  public final AppCompatTextView ticketsTvSpecificSeatNumber;

  @NonNull
  public static TicketsViewSeatSelectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketsViewSeatSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so the card itself is returned; the explicit addView below does
    // the attaching.
    View root = inflater.inflate(R.layout.tickets_view_seat_selection_item, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  private TicketsViewSeatSelectionItemBinding(@NonNull CardView rootView,
      @NonNull AppCompatCheckBox ticketsSeatSelectedChb,
      @NonNull AppCompatTextView ticketsTvSpecificSeatNumber) {
    this.rootView = rootView;
    this.ticketsSeatSelectedChb = ticketsSeatSelectedChb;
    this.ticketsTvSpecificSeatNumber = ticketsTvSpecificSeatNumber;
  }

  @NonNull
  public static TicketsViewSeatSelectionItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so if both children were missing the message would name
    // only the checkbox, the first one checked.
    missingId: {
      id = R.id.tickets_seat_selected_chb;
      AppCompatCheckBox ticketsSeatSelectedChb = ViewBindings.findChildViewById(rootView, id);
      if (ticketsSeatSelectedChb == null) {
        break missingId;
      }

      id = R.id.tickets_tv_specific_seat_number;
      AppCompatTextView ticketsTvSpecificSeatNumber = ViewBindings.findChildViewById(rootView, id);
      if (ticketsTvSpecificSeatNumber == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the bound view is not a CardView.
      return new TicketsViewSeatSelectionItemBinding((CardView) rootView, ticketsSeatSelectedChb,
          ticketsTvSpecificSeatNumber);
    }
    // If only the seat number view is missing, the message ends with the full resource name of
    // tickets_tv_specific_seat_number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
