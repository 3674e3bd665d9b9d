/*
 * Gives typed access to the single button of the activity_rewards_and_testing_landing layout. Both
 * inflate overloads build the tree and pass it to bind, which finds the button and wraps it
 * together with the root.
 */
package com.ixmerex.fan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmerex.fan.app.R;

public final class ActivityRewardsAndTestingLandingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button rulesAndRegs;

  private ActivityRewardsAndTestingLandingBinding(@NonNull LinearLayout rootView,
      @NonNull Button rulesAndRegs) {
    this.rootView = rootView;
    this.rulesAndRegs = rulesAndRegs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRewardsAndTestingLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRewardsAndTestingLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, and the optional attach happens manually
    // below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_rewards_and_testing_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRewardsAndTestingLandingBinding bind(@NonNull View rootView) {
    // With only one required view, no labeled block is needed. A null result throws at once, with
    // the resource name of that id in the message.
    int id = R.id.rules_and_regs;
    Button rulesAndRegs = ViewBindings.findChildViewById(rootView, id);
    if (rulesAndRegs == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Reached only when the button exists; a root that is not a LinearLayout fails here with
    // ClassCastException.
    return new ActivityRewardsAndTestingLandingBinding((LinearLayout) rootView, rulesAndRegs);
  }
}
