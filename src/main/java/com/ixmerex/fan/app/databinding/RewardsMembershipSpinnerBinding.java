/*
 * Binds rewards_membership_spinner, a FrameLayout root that wraps one Spinner with ID choices.
 * inflate produces the view tree and bind checks for that single child. As a result, the only
 * missing-view error bind can raise names choices.
 */
package com.ixmerex.fan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmerex.fan.app.R;

public final class RewardsMembershipSpinnerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Spinner choices;

  private RewardsMembershipSpinnerBinding(@NonNull FrameLayout rootView, @NonNull Spinner choices) {
    this.rootView = rootView;
    this.choices = choices;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardsMembershipSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardsMembershipSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; the parent, if given, only shapes the root's layout params until
    // addView attaches it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.rewards_membership_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardsMembershipSpinnerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.choices;
      Spinner choices = ViewBindings.findChildViewById(rootView, id);
      if (choices == null) {
        break missingId;
      }

      // The root must be a FrameLayout; bind on any other root type throws ClassCastException here
      // even when choices is found.
      return new RewardsMembershipSpinnerBinding((FrameLayout) rootView, choices);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
