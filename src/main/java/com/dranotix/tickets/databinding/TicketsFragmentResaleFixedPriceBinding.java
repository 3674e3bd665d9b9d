/*
 * Binds the views of the tickets_fragment_resale_fixed_price layout to typed fields. Both inflate
 * overloads build the tree from that layout and pass its root to bind, and callers holding an
 * already inflated tree can call bind directly, so every path checks the same views the same way.
 * bind finds five required descendants by id and hands them, with the root, to the private
 * constructor. The object only keeps these references, and getRoot returns the root.
 */
package com.dranotix.tickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.tickets.R;

public final class TicketsFragmentResaleFixedPriceBinding implements ViewBinding {
  /**
   * Root of the inflated tree, reachable only through getRoot; the cast in bind requires it to be
   * a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout ticketsClPriceDescriptionWrapper;

  @NonNull
  public final TextView ticketsTvPriceDescription;

  @NonNull
  public final TextView ticketsTvPriceDescriptionTitle;

  @NonNull
  public final TextView ticketsTvPriceTitle;

  @NonNull
  public final TextView ticketsTvPriceValue;

  private TicketsFragmentResaleFixedPriceBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout ticketsClPriceDescriptionWrapper,
      @NonNull TextView ticketsTvPriceDescription,
      @NonNull TextView ticketsTvPriceDescriptionTitle, @NonNull TextView ticketsTvPriceTitle,
      @NonNull TextView ticketsTvPriceValue) {
    this.rootView = rootView;
    this.ticketsClPriceDescriptionWrapper = ticketsClPriceDescriptionWrapper;
    this.ticketsTvPriceDescription = ticketsTvPriceDescription;
    this.ticketsTvPriceDescriptionTitle = ticketsTvPriceDescriptionTitle;
    this.ticketsTvPriceTitle = ticketsTvPriceTitle;
    this.ticketsTvPriceValue = ticketsTvPriceValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketsFragmentResaleFixedPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to generate layout params for the root, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketsFragmentResaleFixedPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout's own root instead of
    // parent; parent only supplies layout params, and attaching is done by hand below, which needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.tickets_fragment_resale_fixed_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketsFragmentResaleFixedPriceBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first absent view, so only that id is
      // reported even if several are missing. Each local's declared type is the class the found
      // view must have; a view with the right id but another class fails with a
      // ClassCastException, not with the message below.
      id = R.id.tickets_cl_price_description_wrapper;
      LinearLayout ticketsClPriceDescriptionWrapper = ViewBindings.findChildViewById(rootView, id);
      if (ticketsClPriceDescriptionWrapper == null) {
        break missingId;
      }

      id = R.id.tickets_tv_price_description;
      TextView ticketsTvPriceDescription = ViewBindings.findChildViewById(rootView, id);
      if (ticketsTvPriceDescription == null) {
        break missingId;
      }

      id = R.id.tickets_tv_price_description_title;
      TextView ticketsTvPriceDescriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (ticketsTvPriceDescriptionTitle == null) {
        break missingId;
      }

      id = R.id.tickets_tv_price_title;
      TextView ticketsTvPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (ticketsTvPriceTitle == null) {
        break missingId;
      }

      id = R.id.tickets_tv_price_value;
      TextView ticketsTvPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (ticketsTvPriceValue == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new TicketsFragmentResaleFixedPriceBinding((RelativeLayout) rootView,
          ticketsClPriceDescriptionWrapper, ticketsTvPriceDescription,
          ticketsTvPriceDescriptionTitle, ticketsTvPriceTitle, ticketsTvPriceValue);
    }
    // Example: if tickets_tv_price_title is absent, id still holds R.id.tickets_tv_price_title at
    // the break, and getResourceName gives a name of the form package:id/tickets_tv_price_title
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
