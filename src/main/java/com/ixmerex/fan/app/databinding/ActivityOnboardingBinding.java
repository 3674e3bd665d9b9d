/*
 * Holds typed references to the views of the activity_onboarding layout: the pager, its page
 * indicator and the end-text area. Both inflate overloads build the tree and pass it to bind. bind
 * looks up each required child in a fixed order, then hands the views to the private constructor.
 * If any child is absent, bind throws a NullPointerException naming that view's resource instead
 * of returning, so every public field of a returned instance refers to a real view.
 */
package com.ixmerex.fan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmerex.fan.app.R;
import com.ixmerex.fan.app.widget.CustomCirclePageIndicator;
import com.ixmerex.fan.app.widget.CustomViewPager;

public final class ActivityOnboardingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View dividerEndText;

  @NonNull
  public final CustomCirclePageIndicator indicator;

  @NonNull
  public final RelativeLayout indicatorWrapper;

  @NonNull
  public final RelativeLayout onboardingWorkflow;

  @NonNull
  public final CustomViewPager pager;

  @NonNull
  public final FrameLayout rewardsLoginContainer;

  /**
   * Same object as the root view. bind obtains it by casting the root, because the child lookup
   * never matches the root itself.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView rtvViewPagerEndText;

  @NonNull
  public final LinearLayout viewPagerEndTextWrapper;

  private ActivityOnboardingBinding(@NonNull RelativeLayout rootView,
      @NonNull View dividerEndText, @NonNull CustomCirclePageIndicator indicator,
      @NonNull RelativeLayout indicatorWrapper, @NonNull RelativeLayout onboardingWorkflow,
      @NonNull CustomViewPager pager, @NonNull FrameLayout rewardsLoginContainer,
      @NonNull RelativeLayout rootLayout, @NonNull TextView rtvViewPagerEndText,
      @NonNull LinearLayout viewPagerEndTextWrapper) {
    this.rootView = rootView;
    this.dividerEndText = dividerEndText;
    this.indicator = indicator;
    this.indicatorWrapper = indicatorWrapper;
    this.onboardingWorkflow = onboardingWorkflow;
    this.pager = pager;
    this.rewardsLoginContainer = rewardsLoginContainer;
    this.rootLayout = rootLayout;
    this.rtvViewPagerEndText = rtvViewPagerEndText;
    this.viewPagerEndTextWrapper = viewPagerEndTextWrapper;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params of the inflated root. Attaching happens manually
    // afterwards, so a null parent combined with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every search, so after a break it holds the resource of the first view
    // that came back null. Reordering these steps changes which missing view the exception
    // reports.
    missingId: {
      id = R.id.divider_endText;
      View dividerEndText = ViewBindings.findChildViewById(rootView, id);
      if (dividerEndText == null) {
        break missingId;
      }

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

      id = R.id.onboardingWorkflow;
      RelativeLayout onboardingWorkflow = ViewBindings.findChildViewById(rootView, id);
      if (onboardingWorkflow == null) {
        break missingId;
      }

      id = R.id.pager;
      CustomViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.rewards_login_container;
      FrameLayout rewardsLoginContainer = ViewBindings.findChildViewById(rootView, id);
      if (rewardsLoginContainer == null) {
        break missingId;
      }

      // This cast sits after the first six lookups. A root that is not a RelativeLayout therefore
      // throws ClassCastException only if all six of those views were found; otherwise the
      // missing-view exception comes first.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.rtv_viewPager_endText;
      TextView rtvViewPagerEndText = ViewBindings.findChildViewById(rootView, id);
      if (rtvViewPagerEndText == null) {
        break missingId;
      }

      id = R.id.viewPager_endTextWrapper;
      LinearLayout viewPagerEndTextWrapper = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerEndTextWrapper == null) {
        break missingId;
      }

      // rootView and rootLayout are passed the same cast root, so getRoot() and the rootLayout
      // field return one object.
      return new ActivityOnboardingBinding((RelativeLayout) rootView, dividerEndText, indicator,
          indicatorWrapper, onboardingWorkflow, pager, rewardsLoginContainer, rootLayout,
          rtvViewPagerEndText, viewPagerEndTextWrapper);
    }
    // The failing id is turned into its full resource name for the message; for example, a missing
    // pager reports com.ixmerex.fan.app:id/pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
