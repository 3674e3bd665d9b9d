/*
 * Binds the views of one inflated layout (a constraint layout holding an image view and three text
 * views) to typed final fields, so callers can reach them without their own lookups. Either
 * inflate overload builds the view tree and hands its root to bind. bind looks up each child by id
 * in a fixed order and throws at the first one it cannot find. A binding therefore only ever
 * exists with every field set.
 */
package com.dranotix.tickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.tickets.R;

public final class TicketsViewBarcodeDeliveryOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ticketsIvNonMobileDelivery;

  @NonNull
  public final AppCompatTextView ticketsTvHowToGetIntoEvent;

  @NonNull
  public final AppCompatTextView ticketsTvNonMobileDeliveryDescription;

  @NonNull
  public final AppCompatTextView ticketsTvNonMobileDeliveryName;

  private TicketsViewBarcodeDeliveryOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ticketsIvNonMobileDelivery,
      @NonNull AppCompatTextView ticketsTvHowToGetIntoEvent,
      @NonNull AppCompatTextView ticketsTvNonMobileDeliveryDescription,
      @NonNull AppCompatTextView ticketsTvNonMobileDeliveryName) {
    this.rootView = rootView;
    this.ticketsIvNonMobileDelivery = ticketsIvNonMobileDelivery;
    this.ticketsTvHowToGetIntoEvent = ticketsTvHowToGetIntoEvent;
    this.ticketsTvNonMobileDeliveryDescription = ticketsTvNonMobileDeliveryDescription;
    this.ticketsTvNonMobileDeliveryName = ticketsTvNonMobileDeliveryName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketsViewBarcodeDeliveryOptionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketsViewBarcodeDeliveryOptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it, and false keeps inflate
    // returning the layout's own root instead of the parent. Attaching is then done by hand, so
    // parent must be non-null whenever attachToParent is true, because it is dereferenced.
    View root = inflater.inflate(R.layout.tickets_view_barcode_delivery_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketsViewBarcodeDeliveryOptionBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id just tried, so the
    // exception below names the first missing view. For example, if only the how-to text view is
    // absent, the image lookup passes, the second lookup returns null, and the message ends with
    // that view's resource name.
    missingId: {
      id = R.id.tickets_iv_non_mobile_delivery;
      AppCompatImageView ticketsIvNonMobileDelivery = ViewBindings.findChildViewById(rootView, id);
      if (ticketsIvNonMobileDelivery == null) {
        break missingId;
      }

      id = R.id.tickets_tv_how_to_get_into_event;
      AppCompatTextView ticketsTvHowToGetIntoEvent = ViewBindings.findChildViewById(rootView, id);
      if (ticketsTvHowToGetIntoEvent == null) {
        break missingId;
      }

      id = R.id.tickets_tv_non_mobile_delivery_description;
      AppCompatTextView ticketsTvNonMobileDeliveryDescription = ViewBindings.findChildViewById(rootView, id);
      if (ticketsTvNonMobileDeliveryDescription == null) {
        break missingId;
      }

      id = R.id.tickets_tv_non_mobile_delivery_name;
      AppCompatTextView ticketsTvNonMobileDeliveryName = ViewBindings.findChildViewById(rootView, id);
      if (ticketsTvNonMobileDeliveryName == null) {
        break missingId;
      }

      return new TicketsViewBarcodeDeliveryOptionBinding((ConstraintLayout) rootView,
          ticketsIvNonMobileDelivery, ticketsTvHowToGetIntoEvent,
          ticketsTvNonMobileDeliveryDescription, ticketsTvNonMobileDeliveryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
