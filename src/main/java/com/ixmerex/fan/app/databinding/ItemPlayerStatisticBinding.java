/*
 * Gives typed references to the views of the item_player_statistic layout: a logo, a category text
 * inside its header, a label container and three LinearLayouts for player names, player stats and
 * a horizontal view. The inflate overloads create the layout and hand its root to bind. bind
 * resolves seven children by id, one after another, and fails fast on the first that is absent.
 * Both getRoot and playerstatisticsLayout give back the RelativeLayout root.
 */
package com.ixmerex.fan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmerex.fan.app.R;

public final class ItemPlayerStatisticBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView leftLogo;

  @NonNull
  public final LinearLayout playerNames;

  @NonNull
  public final LinearLayout playerStats;

  @NonNull
  public final LinearLayout playerstatisticsHorizView;

  /**
   * Holds the same object as rootView, so it is the whole item rather than a nested layout.
   */
  @NonNull
  public final RelativeLayout playerstatisticsLayout;

  @NonNull
  public final TextView statCategory;

  @NonNull
  public final RelativeLayout statCategoryHeader;

  @NonNull
  public final LinearLayout statLabelContainer;

  private ItemPlayerStatisticBinding(@NonNull RelativeLayout rootView, @NonNull ImageView leftLogo,
      @NonNull LinearLayout playerNames, @NonNull LinearLayout playerStats,
      @NonNull LinearLayout playerstatisticsHorizView,
      @NonNull RelativeLayout playerstatisticsLayout, @NonNull TextView statCategory,
      @NonNull RelativeLayout statCategoryHeader, @NonNull LinearLayout statLabelContainer) {
    this.rootView = rootView;
    this.leftLogo = leftLogo;
    this.playerNames = playerNames;
    this.playerStats = playerStats;
    this.playerstatisticsHorizView = playerstatisticsHorizView;
    this.playerstatisticsLayout = playerstatisticsLayout;
    this.statCategory = statCategory;
    this.statCategoryHeader = statCategoryHeader;
    this.statLabelContainer = statLabelContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlayerStatisticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayerStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but not attaching gives the root layout params matched to that
    // parent. When attachToParent is true, the next line adds the root itself, so parent must not
    // be null in that case.
    View root = inflater.inflate(R.layout.item_player_statistic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayerStatisticBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The seven lookups run in a fixed order, and the first null ends the block. For example, if
    // leftLogo, playerNames and playerStats are found but playerstatistics_horiz_view is not, id
    // is R.id.playerstatistics_horiz_view and the later ids are never checked, so only that one
    // name shows in the error even if others are missing too.
    missingId: {
      id = R.id.leftLogo;
      ImageView leftLogo = ViewBindings.findChildViewById(rootView, id);
      if (leftLogo == null) {
        break missingId;
      }

      id = R.id.playerNames;
      LinearLayout playerNames = ViewBindings.findChildViewById(rootView, id);
      if (playerNames == null) {
        break missingId;
      }

      id = R.id.playerStats;
      LinearLayout playerStats = ViewBindings.findChildViewById(rootView, id);
      if (playerStats == null) {
        break missingId;
      }

      id = R.id.playerstatistics_horiz_view;
      LinearLayout playerstatisticsHorizView = ViewBindings.findChildViewById(rootView, id);
      if (playerstatisticsHorizView == null) {
        break missingId;
      }

      // This is a cast, not a lookup, so the root must be a RelativeLayout or a ClassCastException
      // ends bind here.
      RelativeLayout playerstatisticsLayout = (RelativeLayout) rootView;

      id = R.id.statCategory;
      TextView statCategory = ViewBindings.findChildViewById(rootView, id);
      if (statCategory == null) {
        break missingId;
      }

      id = R.id.statCategoryHeader;
      RelativeLayout statCategoryHeader = ViewBindings.findChildViewById(rootView, id);
      if (statCategoryHeader == null) {
        break missingId;
      }

      id = R.id.statLabelContainer;
      LinearLayout statLabelContainer = ViewBindings.findChildViewById(rootView, id);
      if (statLabelContainer == null) {
        break missingId;
      }

      // The root goes in twice, once as rootView and once as playerstatisticsLayout, so both
      // fields point to the same view.
      return new ItemPlayerStatisticBinding((RelativeLayout) rootView, leftLogo, playerNames,
          playerStats, playerstatisticsHorizView, playerstatisticsLayout, statCategory,
          statCategoryHeader, statLabelContainer);
    }
    // getResourceName turns the last tried id into its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
