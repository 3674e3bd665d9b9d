/*
 * Binds the tickets_and_passes_drawer_item layout, whose root LinearLayout is exposed both as the
 * root and as the ticketsAndPasses field, plus an icon image view and a label text view. bind
 * checks the children in a fixed order, icon then label, and builds the binding only when both
 * exist; otherwise it throws, naming the first id it could not find.
 */
package com.ixmerex.fan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmerex.fan.app.R;

public final class TicketsAndPassesDrawerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ticketsAndPasses;

  @NonNull
  public final ImageView ticketsAndPassesIcon;

  @NonNull
  public final TextView ticketsAndPassesLabel;

  @NonNull
  public static TicketsAndPassesDrawerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketsAndPassesDrawerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tickets_and_passes_drawer_item, parent, false);
    // Adding after inflation keeps root as the inflated view itself rather than the parent, which
    // bind needs for its cast.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private TicketsAndPassesDrawerItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ticketsAndPasses, @NonNull ImageView ticketsAndPassesIcon,
      @NonNull TextView ticketsAndPassesLabel) {
    this.rootView = rootView;
    this.ticketsAndPasses = ticketsAndPasses;
    this.ticketsAndPassesIcon = ticketsAndPassesIcon;
    this.ticketsAndPassesLabel = ticketsAndPassesLabel;
  }

  @NonNull
  public static TicketsAndPassesDrawerItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This field is the root view itself, so it needs no lookup and cannot reach the missing-id
      // path; a root that is not a LinearLayout throws ClassCastException here instead.
      LinearLayout ticketsAndPasses = (LinearLayout) rootView;

      id = R.id.tickets_and_passes_icon;
      ImageView ticketsAndPassesIcon = ViewBindings.findChildViewById(rootView, id);
      if (ticketsAndPassesIcon == null) {
        break missingId;
      }

      // If the icon is present but the label is not, id now holds the label's id, so the message
      // names tickets_and_passes_label.
      id = R.id.tickets_and_passes_label;
      TextView ticketsAndPassesLabel = ViewBindings.findChildViewById(rootView, id);
      if (ticketsAndPassesLabel == null) {
        break missingId;
      }

      return new TicketsAndPassesDrawerItemBinding((LinearLayout) rootView, ticketsAndPasses,
          ticketsAndPassesIcon, ticketsAndPassesLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
