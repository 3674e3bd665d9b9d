/*
 * Holds typed references to the AR onboarding layout: a SafeViewPager, a CustomCirclePageIndicator
 * and an indicator wrapper under a RelativeLayout root, which is also exposed as
 * onboardingWorkflow. bind looks up the three child views in order and fails on the first one
 * absent. inflate builds the tree and delegates to bind.
 */
package com.ixmerex.fan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmerex.fan.app.R;
import com.ixmerex.fan.app.widget.CustomCirclePageIndicator;
import com.ixmerex.fan.app.widget.SafeViewPager;

public final class FragmentArOnboardingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomCirclePageIndicator indicator;

  @NonNull
  public final RelativeLayout indicatorWrapper;

  /**
   * Same object as rootView, taken from the root rather than looked up, so it cannot be reported
   * missing.
   */
  @NonNull
  public final RelativeLayout onboardingWorkflow;

  @NonNull
  public final SafeViewPager pager;

  private FragmentArOnboardingBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomCirclePageIndicator indicator, @NonNull RelativeLayout indicatorWrapper,
      @NonNull RelativeLayout onboardingWorkflow, @NonNull SafeViewPager pager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.indicatorWrapper = indicatorWrapper;
    this.onboardingWorkflow = onboardingWorkflow;
    this.pager = pager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done with addView after inflation, so the returned root is the layout root
    // whatever parent is given; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ar_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArOnboardingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.indicator;
      CustomCirclePageIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.indicatorWrapper;
      RelativeLayout indicatorWrapper = ViewBindings.findChildViewById(rootView, id);
      if (indicatorWrapper == null) {
        break missingId;
      }

      // Casting here means a root that is not a RelativeLayout throws ClassCastException after the
      // indicator lookups succeed but before the pager is looked up.
      RelativeLayout onboardingWorkflow = (RelativeLayout) rootView;

      id = R.id.pager;
      SafeViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      return new FragmentArOnboardingBinding((RelativeLayout) rootView, indicator, indicatorWrapper,
          onboardingWorkflow, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
