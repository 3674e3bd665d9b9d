/*
 * Binds the game-detail layout into typed fields: an ad container with two ad views, another
 * RelativeLayout, a header frame, a progress bar, and a TabLayout with its CustomViewPager.
 * inflate creates the tree from the layout resource and passes it to bind, which resolves all
 * eight ids and returns the holder. Every field is required, so bind either yields a binding with
 * no null views or throws a NullPointerException naming the first id it could not find. The root
 * must also be a RelativeLayout, or the final cast fails.
 */
package com.ixmerex.fan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmerex.fan.app.R;
import com.ixmerex.fan.app.widget.CustomViewPager;
import com.ixmerex.fan.app.widget.DFPAd;
import com.ixmerex.fan.app.widget.StaticAd;
import com.google.android.material.tabs.TabLayout;

public final class FragmentGamedetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value getRoot returns; every other field is a view found
   * under it by id.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout detailAdContainer;

  /**
   * The lookup result is assigned to a DFPAd variable, so a view of another class under this id
   * fails with ClassCastException rather than null; the same holds for the StaticAd and
   * CustomViewPager fields.
   */
  @NonNull
  public final DFPAd detailDfpAd;

  @NonNull
  public final StaticAd detailStaticAd;

  @NonNull
  public final RelativeLayout eventDetailLayoutLayout;

  @NonNull
  public final FrameLayout gameDetailHeader;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TabLayout tabsGameDetail;

  @NonNull
  public final CustomViewPager tabsGameDetailViewPager;

  private FragmentGamedetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout detailAdContainer, @NonNull DFPAd detailDfpAd,
      @NonNull StaticAd detailStaticAd, @NonNull RelativeLayout eventDetailLayoutLayout,
      @NonNull FrameLayout gameDetailHeader, @NonNull ProgressBar progressBar,
      @NonNull TabLayout tabsGameDetail, @NonNull CustomViewPager tabsGameDetailViewPager) {
    this.rootView = rootView;
    this.detailAdContainer = detailAdContainer;
    this.detailDfpAd = detailDfpAd;
    this.detailStaticAd = detailStaticAd;
    this.eventDetailLayoutLayout = eventDetailLayoutLayout;
    this.gameDetailHeader = gameDetailHeader;
    this.progressBar = progressBar;
    this.tabsGameDetail = tabsGameDetail;
    this.tabsGameDetailViewPager = tabsGameDetailViewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no container layout params are applied and the root is returned
   * detached.
   */
  @NonNull
  public static FragmentGamedetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGamedetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.fragment_gamedetail, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGamedetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first missing view, with id still holding that
    // view's id. Example: if progressBar is absent, the first five lookups succeed, the sixth
    // breaks with id equal to R.id.progressBar, and the message names it.
    missingId: {
      id = R.id.detailAdContainer;
      RelativeLayout detailAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailAdContainer == null) {
        break missingId;
      }

      id = R.id.detailDfpAd;
      DFPAd detailDfpAd = ViewBindings.findChildViewById(rootView, id);
      if (detailDfpAd == null) {
        break missingId;
      }

      id = R.id.detailStaticAd;
      StaticAd detailStaticAd = ViewBindings.findChildViewById(rootView, id);
      if (detailStaticAd == null) {
        break missingId;
      }

      id = R.id.eventDetailLayoutLayout;
      RelativeLayout eventDetailLayoutLayout = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailLayoutLayout == null) {
        break missingId;
      }

      id = R.id.gameDetailHeader;
      FrameLayout gameDetailHeader = ViewBindings.findChildViewById(rootView, id);
      if (gameDetailHeader == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tabs_game_detail;
      TabLayout tabsGameDetail = ViewBindings.findChildViewById(rootView, id);
      if (tabsGameDetail == null) {
        break missingId;
      }

      id = R.id.tabs_game_detail_view_pager;
      CustomViewPager tabsGameDetailViewPager = ViewBindings.findChildViewById(rootView, id);
      if (tabsGameDetailViewPager == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the root is cast here, so a root of another
      // type throws ClassCastException instead of the missing-view exception.
      return new FragmentGamedetailBinding((RelativeLayout) rootView, detailAdContainer,
          detailDfpAd, detailStaticAd, eventDetailLayoutLayout, gameDetailHeader, progressBar,
          tabsGameDetail, tabsGameDetailViewPager);
    }
    // Resolves the numeric id to its resource name so the missing view can be identified from the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
