/*
 * Wraps the team_activity layout: a RelativeLayout root holding an ad container and two ad views,
 * a group/team spinner in its own container, a progress bar, a view pager with its tab strip, and
 * an included toolbar. Either inflate overload inflates the layout and passes the root to bind.
 * bind searches the ids in field order, binds the toolbar sub-tree through its own binding, and
 * throws a NullPointerException naming the first id not found. The parent field is the root
 * itself, not a looked-up child.
 */
package com.ixmerex.fan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ixmerex.fan.app.R;
import com.ixmerex.fan.app.widget.DFPAd;
import com.ixmerex.fan.app.widget.StaticAd;
import com.google.android.material.tabs.TabLayout;

public final class TeamActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adContainer;

  @NonNull
  public final Spinner groupTeamSelector;

  /**
   * Same object as rootView. Despite the shared name, it is not the ViewGroup passed to inflate;
   * that is only a method parameter and is never stored.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout spinnerParent;

  /**
   * Typed as the app's own ad view class. bind assigns the lookup result straight to this type, so
   * the element under R.id.team_detail_dfp_ad must be a DFPAd or the assignment throws
   * ClassCastException.
   */
  @NonNull
  public final DFPAd teamDetailDfpAd;

  @NonNull
  public final StaticAd teamDetailStaticAd;

  @NonNull
  public final ViewPager teamViewPager;

  /**
   * Held alongside teamViewPager, but nothing in this class links the two. Any connection between
   * the tabs and the pager is made by the caller.
   */
  @NonNull
  public final TabLayout teamViewTabs;

  @NonNull
  public final ToolbarBinding toolbar;

  private TeamActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adContainer, @NonNull Spinner groupTeamSelector,
      @NonNull RelativeLayout parent, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout spinnerParent, @NonNull DFPAd teamDetailDfpAd,
      @NonNull StaticAd teamDetailStaticAd, @NonNull ViewPager teamViewPager,
      @NonNull TabLayout teamViewTabs, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.groupTeamSelector = groupTeamSelector;
    this.parent = parent;
    this.progressBar = progressBar;
    this.spinnerParent = spinnerParent;
    this.teamDetailDfpAd = teamDetailDfpAd;
    this.teamDetailStaticAd = teamDetailStaticAd;
    this.teamViewPager = teamViewPager;
    this.teamViewTabs = teamViewTabs;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout's root. Attaching then
    // happens via addView; otherwise bind would receive parent instead.
    View root = inflater.inflate(R.layout.team_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Searches proceed in field order, and id tracks the current target. For example, if the ad
    // container and spinner are found but progress_bar is absent, the break leaves id as
    // R.id.progress_bar, and that name ends the message.
    missingId: {
      id = R.id.ad_container;
      RelativeLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.group_team_selector;
      Spinner groupTeamSelector = ViewBindings.findChildViewById(rootView, id);
      if (groupTeamSelector == null) {
        break missingId;
      }

      // Taken between lookups without a null check because it is the root. Only the cast can fail
      // here.
      RelativeLayout parent = (RelativeLayout) rootView;

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.spinner_parent;
      RelativeLayout spinnerParent = ViewBindings.findChildViewById(rootView, id);
      if (spinnerParent == null) {
        break missingId;
      }

      id = R.id.team_detail_dfp_ad;
      DFPAd teamDetailDfpAd = ViewBindings.findChildViewById(rootView, id);
      if (teamDetailDfpAd == null) {
        break missingId;
      }

      id = R.id.team_detail_static_ad;
      StaticAd teamDetailStaticAd = ViewBindings.findChildViewById(rootView, id);
      if (teamDetailStaticAd == null) {
        break missingId;
      }

      id = R.id.team_view_pager;
      ViewPager teamViewPager = ViewBindings.findChildViewById(rootView, id);
      if (teamViewPager == null) {
        break missingId;
      }

      id = R.id.team_view_tabs;
      TabLayout teamViewTabs = ViewBindings.findChildViewById(rootView, id);
      if (teamViewTabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar view is confirmed non-null before its binding is built. Any exception
      // ToolbarBinding.bind throws is not caught here.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      return new TeamActivityBinding((RelativeLayout) rootView, adContainer, groupTeamSelector,
          parent, progressBar, spinnerParent, teamDetailDfpAd, teamDetailStaticAd, teamViewPager,
          teamViewTabs, binding_toolbar);
    }
    // Reached only by a break. getResourceName converts the stored id into its readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
