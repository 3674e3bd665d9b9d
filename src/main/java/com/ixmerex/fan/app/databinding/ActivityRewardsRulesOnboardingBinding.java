/*
 * Wraps a layout whose root is a single FrameLayout and has no child views to look up; inflate
 * creates the tree and passes it to bind, which builds the binding from the root alone.
 */
package com.ixmerex.fan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixmerex.fan.app.R;

public final class ActivityRewardsRulesOnboardingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout content;

  private ActivityRewardsRulesOnboardingBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRewardsRulesOnboardingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRewardsRulesOnboardingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_rewards_rules_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRewardsRulesOnboardingBinding bind(@NonNull View rootView) {
    // This is the only check bind makes, since no child IDs are searched; a null view fails with
    // the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // content is the root itself, so content and getRoot return the same FrameLayout; a root of
    // another class throws ClassCastException here.
    FrameLayout content = (FrameLayout) rootView;

    return new ActivityRewardsRulesOnboardingBinding((FrameLayout) rootView, content);
  }
}
