/*
 * Holds typed references to the nine required views of the tickets_activity_verification_code
 * layout, whose root is a LinearLayout. inflate builds the tree and passes its root to bind. bind
 * looks up each view by id in a fixed order and builds the binding only if all are found. On the
 * first missing id it stops and throws a NullPointerException naming that id, so a binding that
 * exists always has every field set.
 */
package com.dranotix.tickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.dranotix.tickets.R;

public final class TicketsActivityVerificationCodeBinding implements ViewBinding {
  /**
   * Returned by getRoot; unlike the public fields it is not looked up by id but is the view handed
   * to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ticketsEnterCodeTitle;

  @NonNull
  public final FrameLayout ticketsResendCodeBtn;

  @NonNull
  public final ProgressBar ticketsResendCodeProgress;

  @NonNull
  public final TextView ticketsResendCodeText;

  @NonNull
  public final FrameLayout ticketsSubmitBtn;

  @NonNull
  public final TextView ticketsSubmitBtnText;

  @NonNull
  public final ProgressBar ticketsSubmitProgress;

  @NonNull
  public final EditText ticketsVerificationCode;

  @NonNull
  public final MaterialToolbar ticketsVerificationCodeToolbar;

  /**
   * Private, so the only way to get an instance is through bind, after every view has been found.
   */
  private TicketsActivityVerificationCodeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ticketsEnterCodeTitle, @NonNull FrameLayout ticketsResendCodeBtn,
      @NonNull ProgressBar ticketsResendCodeProgress, @NonNull TextView ticketsResendCodeText,
      @NonNull FrameLayout ticketsSubmitBtn, @NonNull TextView ticketsSubmitBtnText,
      @NonNull ProgressBar ticketsSubmitProgress, @NonNull EditText ticketsVerificationCode,
      @NonNull MaterialToolbar ticketsVerificationCodeToolbar) {
    this.rootView = rootView;
    this.ticketsEnterCodeTitle = ticketsEnterCodeTitle;
    this.ticketsResendCodeBtn = ticketsResendCodeBtn;
    this.ticketsResendCodeProgress = ticketsResendCodeProgress;
    this.ticketsResendCodeText = ticketsResendCodeText;
    this.ticketsSubmitBtn = ticketsSubmitBtn;
    this.ticketsSubmitBtnText = ticketsSubmitBtnText;
    this.ticketsSubmitProgress = ticketsSubmitProgress;
    this.ticketsVerificationCode = ticketsVerificationCode;
    this.ticketsVerificationCodeToolbar = ticketsVerificationCodeToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketsActivityVerificationCodeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given container layout
    // params; the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketsActivityVerificationCodeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params here; when attachToParent is true it must be
    // non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.tickets_activity_verification_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketsActivityVerificationCodeBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it names the view whose lookup returned null.
    int id;
    missingId: {
      // Lookups run in the order below; if several views are missing, only the first in this order
      // is reported.
      id = R.id.tickets_enter_code_title;
      TextView ticketsEnterCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (ticketsEnterCodeTitle == null) {
        break missingId;
      }

      id = R.id.tickets_resend_code_btn;
      // Each null check breaks out of the labelled block at once, so no later lookup runs after a
      // failure.
      FrameLayout ticketsResendCodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (ticketsResendCodeBtn == null) {
        break missingId;
      }

      id = R.id.tickets_resend_code_progress;
      ProgressBar ticketsResendCodeProgress = ViewBindings.findChildViewById(rootView, id);
      if (ticketsResendCodeProgress == null) {
        break missingId;
      }

      id = R.id.tickets_resend_code_text;
      TextView ticketsResendCodeText = ViewBindings.findChildViewById(rootView, id);
      if (ticketsResendCodeText == null) {
        break missingId;
      }

      id = R.id.tickets_submit_btn;
      FrameLayout ticketsSubmitBtn = ViewBindings.findChildViewById(rootView, id);
      if (ticketsSubmitBtn == null) {
        break missingId;
      }

      id = R.id.tickets_submit_btn_text;
      TextView ticketsSubmitBtnText = ViewBindings.findChildViewById(rootView, id);
      if (ticketsSubmitBtnText == null) {
        break missingId;
      }

      id = R.id.tickets_submit_progress;
      ProgressBar ticketsSubmitProgress = ViewBindings.findChildViewById(rootView, id);
      if (ticketsSubmitProgress == null) {
        break missingId;
      }

      id = R.id.tickets_verification_code;
      EditText ticketsVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (ticketsVerificationCode == null) {
        break missingId;
      }

      id = R.id.tickets_verification_code_toolbar;
      MaterialToolbar ticketsVerificationCodeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ticketsVerificationCodeToolbar == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only here, after all nine lookups, so a root of another
      // type passes every lookup and fails with ClassCastException at this point.
      return new TicketsActivityVerificationCodeBinding((LinearLayout) rootView,
          ticketsEnterCodeTitle, ticketsResendCodeBtn, ticketsResendCodeProgress,
          ticketsResendCodeText, ticketsSubmitBtn, ticketsSubmitBtnText, ticketsSubmitProgress,
          ticketsVerificationCode, ticketsVerificationCodeToolbar);
    }
    // Converts the id that failed into its package:type/name form for the message; for example, a
    // missing submit progress view is reported as id/tickets_submit_progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
