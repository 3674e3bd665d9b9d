/*
 * Holds typed references to the views of an empty or error state layout: a retry button, an image
 * and two text views in a ConstraintLayout root. inflate builds the tree and passes it to bind,
 * which resolves each child by id in a fixed order. bind stops at the first child it cannot find
 * and throws with that child's resource name. The root doubles as the error view field, so
 * ticketsErrorView and getRoot return the same object.
 */
package com.dranotix.tickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.tickets.R;

public final class LayoutNoEventsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton ticketsBtnZeroRetry;

  @NonNull
  public final ConstraintLayout ticketsErrorView;

  @NonNull
  public final AppCompatImageView ticketsIvErrorState;

  @NonNull
  public final AppCompatTextView ticketsTvEmptyDetails;

  @NonNull
  public final AppCompatTextView ticketsTvEmptyMessage;

  @NonNull
  public static LayoutNoEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after a detached inflate, so the returned view is always
    // this layout's root and never the parent.
    View root = inflater.inflate(R.layout.layout_no_events, parent, false);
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

  private LayoutNoEventsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton ticketsBtnZeroRetry, @NonNull ConstraintLayout ticketsErrorView,
      @NonNull AppCompatImageView ticketsIvErrorState,
      @NonNull AppCompatTextView ticketsTvEmptyDetails,
      @NonNull AppCompatTextView ticketsTvEmptyMessage) {
    this.rootView = rootView;
    this.ticketsBtnZeroRetry = ticketsBtnZeroRetry;
    this.ticketsErrorView = ticketsErrorView;
    this.ticketsIvErrorState = ticketsIvErrorState;
    this.ticketsTvEmptyDetails = ticketsTvEmptyDetails;
    this.ticketsTvEmptyMessage = ticketsTvEmptyMessage;
  }

  @NonNull
  public static LayoutNoEventsBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, and on a break it holds the id that was not found. For
    // example, if the retry button is absent, the message ends in id/tickets_btn_zero_retry as
    // produced by getResourceName.
    missingId: {
      id = R.id.tickets_btn_zero_retry;
      AppCompatButton ticketsBtnZeroRetry = ViewBindings.findChildViewById(rootView, id);
      if (ticketsBtnZeroRetry == null) {
        break missingId;
      }

      // The error view is not looked up: findChildViewById searches below the root, and here the
      // root itself fills that role, so it is taken by cast. A root of another type throws
      // ClassCastException.
      ConstraintLayout ticketsErrorView = (ConstraintLayout) rootView;

      id = R.id.tickets_iv_error_state;
      AppCompatImageView ticketsIvErrorState = ViewBindings.findChildViewById(rootView, id);
      if (ticketsIvErrorState == null) {
        break missingId;
      }

      id = R.id.tickets_tv_empty_details;
      AppCompatTextView ticketsTvEmptyDetails = ViewBindings.findChildViewById(rootView, id);
      if (ticketsTvEmptyDetails == null) {
        break missingId;
      }

      id = R.id.tickets_tv_empty_message;
      AppCompatTextView ticketsTvEmptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (ticketsTvEmptyMessage == null) {
        break missingId;
      }

      return new LayoutNoEventsBinding((ConstraintLayout) rootView, ticketsBtnZeroRetry,
          ticketsErrorView, ticketsIvErrorState, ticketsTvEmptyDetails, ticketsTvEmptyMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
