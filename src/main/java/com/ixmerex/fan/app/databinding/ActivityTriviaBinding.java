/*
 * Binds the activity_trivia layout: an ad container with two ad widgets, a toolbar and a
 * ViewPager2, all under a RelativeLayout root. inflate builds the tree and passes the root to
 * bind. bind finds each child by id in field order and wraps the toolbar in a ToolbarBinding. It
 * returns a holder whose final fields point at those views, or throws naming the first absent id.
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
import androidx.viewpager2.widget.ViewPager2;

import com.ixmerex.fan.app.R;
import com.ixmerex.fan.app.widget.DFPAd;
import com.ixmerex.fan.app.widget.StaticAd;

public final class ActivityTriviaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adContainer;

  @NonNull
  public final DFPAd teamDetailDfpAd;

  @NonNull
  public final StaticAd teamDetailStaticAd;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final ViewPager2 triviaViewPager;

  /**
   * Private, so every field is known non-null once a binding exists.
   */
  private ActivityTriviaBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adContainer, @NonNull DFPAd teamDetailDfpAd,
      @NonNull StaticAd teamDetailStaticAd, @NonNull ToolbarBinding toolbar,
      @NonNull ViewPager2 triviaViewPager) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.teamDetailDfpAd = teamDetailDfpAd;
    this.teamDetailStaticAd = teamDetailStaticAd;
    this.toolbar = toolbar;
    this.triviaViewPager = triviaViewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTriviaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTriviaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params. The root is added once, below, and only
    // when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_trivia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTriviaBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id left in "id" for the error.
    int id;
    // Checks run ad container, DFP ad, static ad, toolbar and then the pager. Each id is stored in
    // id before its lookup so the error can name it.
    missingId: {
      id = R.id.ad_container;
      RelativeLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.team_detail_dfp_ad;
      // Custom widget classes are found the same way as platform views. The result is typed by the
      // local variable, so the view under this id must be a DFPAd.
      DFPAd teamDetailDfpAd = ViewBindings.findChildViewById(rootView, id);
      if (teamDetailDfpAd == null) {
        break missingId;
      }

      id = R.id.team_detail_static_ad;
      StaticAd teamDetailStaticAd = ViewBindings.findChildViewById(rootView, id);
      if (teamDetailStaticAd == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is bound before the pager is checked. A missing triviaViewPager still throws
      // after this wrap has been done and discarded.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // Unlike most ids here, this one is camelCase, so it must match the layout's id exactly.
      id = R.id.triviaViewPager;
      ViewPager2 triviaViewPager = ViewBindings.findChildViewById(rootView, id);
      if (triviaViewPager == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new ActivityTriviaBinding((RelativeLayout) rootView, adContainer, teamDetailDfpAd,
          teamDetailStaticAd, binding_toolbar, triviaViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
