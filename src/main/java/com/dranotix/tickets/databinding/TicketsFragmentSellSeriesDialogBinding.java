/*
 * Binds the tickets_fragment_sell_series_dialog layout, whose LinearLayout root must contain one
 * required AppCompatButton. inflate builds the tree and passes its root to bind, which finds the
 * button, then constructs the binding or throws naming the missing id.
 */
package com.dranotix.tickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.tickets.R;

public final class TicketsFragmentSellSeriesDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton ticketsBtnOkaySeries;

  private TicketsFragmentSellSeriesDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton ticketsBtnOkaySeries) {
    this.rootView = rootView;
    this.ticketsBtnOkaySeries = ticketsBtnOkaySeries;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketsFragmentSellSeriesDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketsFragmentSellSeriesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; parent only supplies layout params, and a true attachToParent
    // needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.tickets_fragment_sell_series_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketsFragmentSellSeriesDialogBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // The view found under this id must be an AppCompatButton, or the assignment throws
      // ClassCastException.
      id = R.id.tickets_btn_okay_series;
      AppCompatButton ticketsBtnOkaySeries = ViewBindings.findChildViewById(rootView, id);
      if (ticketsBtnOkaySeries == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new TicketsFragmentSellSeriesDialogBinding((LinearLayout) rootView,
          ticketsBtnOkaySeries);
    }
    // Only one lookup exists, so reaching here always reports tickets_btn_okay_series.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
