/*
 * Binds the views of the tickets_fragment_error_view layout to typed fields. inflate builds the
 * view tree and hands its root to bind, which looks up each required child by id in a fixed order.
 * bind either returns a binding holding all of them or throws naming the first id it could not
 * find. Callers read the public fields and use getRoot() as the view to show.
 */
package com.dranotix.tickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.tickets.R;

/**
 * Binding for the error and information screen: its image, texts, retry button and progress.
 */
public final class TicketsFragmentErrorViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton ticketsBtnRetry;

  @NonNull
  public final AppCompatImageView ticketsIvErrorState;

  @NonNull
  public final ProgressBar ticketsRetryProgress;

  @NonNull
  public final AppCompatTextView ticketsTvErrorDetails;

  @NonNull
  public final AppCompatTextView ticketsTvErrorMessage;

  @NonNull
  public final AppCompatTextView ticketsTvStatusCodeId;

  /**
   * Private, so instances come only from bind after every lookup has succeeded, which is why each
   * field can be non-null.
   */
  private TicketsFragmentErrorViewBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton ticketsBtnRetry, @NonNull AppCompatImageView ticketsIvErrorState, @NonNull ProgressBar ticketsRetryProgress, @NonNull AppCompatTextView ticketsTvErrorDetails, @NonNull AppCompatTextView ticketsTvErrorMessage, @NonNull AppCompatTextView ticketsTvStatusCodeId) {
    this.rootView = rootView;
    this.ticketsBtnRetry = ticketsBtnRetry;
    this.ticketsIvErrorState = ticketsIvErrorState;
    this.ticketsRetryProgress = ticketsRetryProgress;
    this.ticketsTvErrorDetails = ticketsTvErrorDetails;
    this.ticketsTvErrorMessage = ticketsTvErrorMessage;
    this.ticketsTvStatusCodeId = ticketsTvStatusCodeId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketsFragmentErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketsFragmentErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the view itself, so bind sees the same root either way;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.tickets_fragment_error_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketsFragmentErrorViewBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was missing.
    int id;
    // Any break leaves the block and reaches the throw below; only the return inside it can finish
    // normally.
    missingId: {
      id = R.id.tickets_btn_retry;
      // findChildViewById searches the children of rootView; a view found with another class fails
      // at this assignment with a ClassCastException.
      AppCompatButton ticketsBtnRetry = ViewBindings.findChildViewById(rootView, id);
      if (ticketsBtnRetry == null) {
        break missingId;
      }

      id = R.id.tickets_iv_error_state;
      AppCompatImageView ticketsIvErrorState = ViewBindings.findChildViewById(rootView, id);
      if (ticketsIvErrorState == null) {
        break missingId;
      }

      id = R.id.tickets_retry_progress;
      ProgressBar ticketsRetryProgress = ViewBindings.findChildViewById(rootView, id);
      if (ticketsRetryProgress == null) {
        break missingId;
      }

      id = R.id.tickets_tv_error_details;
      AppCompatTextView ticketsTvErrorDetails = ViewBindings.findChildViewById(rootView, id);
      if (ticketsTvErrorDetails == null) {
        break missingId;
      }

      id = R.id.tickets_tv_error_message;
      AppCompatTextView ticketsTvErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (ticketsTvErrorMessage == null) {
        break missingId;
      }

      id = R.id.tickets_tv_status_code_id;
      AppCompatTextView ticketsTvStatusCodeId = ViewBindings.findChildViewById(rootView, id);
      if (ticketsTvStatusCodeId == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws.
      return new TicketsFragmentErrorViewBinding((LinearLayout) rootView, ticketsBtnRetry, ticketsIvErrorState, ticketsRetryProgress, ticketsTvErrorDetails, ticketsTvErrorMessage, ticketsTvStatusCodeId);
    }
    // Turns the id into its package:id/name form; for example, package:id/tickets_btn_retry when
    // the retry button is absent, even if later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
