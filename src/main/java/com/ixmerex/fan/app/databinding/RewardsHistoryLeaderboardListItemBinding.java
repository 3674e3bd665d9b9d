/*
 * Binds one leaderboard list row, holding its name, number and points text views so a caller
 * filling the row need not search it again. inflate builds the row from
 * rewards_history_leaderboard_list_item and hands the root to bind, and bind can also be called
 * alone on a row that is already inflated. Each field is assigned once in the private constructor,
 * which bind reaches only after all three lookups succeed.
 */
package com.ixmerex.fan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmerex.fan.app.R;

public final class RewardsHistoryLeaderboardListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView rewardsLeaderboardName;

  @NonNull
  public final TextView rewardsLeaderboardNumber;

  @NonNull
  public final TextView rewardsLeaderboardPoints;

  @NonNull
  public static RewardsHistoryLeaderboardListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardsHistoryLeaderboardListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here lets the inflater give the root layout params that suit it, even when
    // the row is not attached.
    View root = inflater.inflate(R.layout.rewards_history_leaderboard_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  private RewardsHistoryLeaderboardListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView rewardsLeaderboardName, @NonNull TextView rewardsLeaderboardNumber,
      @NonNull TextView rewardsLeaderboardPoints) {
    this.rootView = rootView;
    this.rewardsLeaderboardName = rewardsLeaderboardName;
    this.rewardsLeaderboardNumber = rewardsLeaderboardNumber;
    this.rewardsLeaderboardPoints = rewardsLeaderboardPoints;
  }

  @NonNull
  public static RewardsHistoryLeaderboardListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure below can name the missing view.
    int id;
    // Lookups run in field order (name, number, points), and only the first missing one is
    // reported: a row that lacks both number and points fails with the number id.
    missingId: {
      id = R.id.rewards_leaderboard_name;
      TextView rewardsLeaderboardName = ViewBindings.findChildViewById(rootView, id);
      if (rewardsLeaderboardName == null) {
        break missingId;
      }

      id = R.id.rewards_leaderboard_number;
      TextView rewardsLeaderboardNumber = ViewBindings.findChildViewById(rootView, id);
      if (rewardsLeaderboardNumber == null) {
        break missingId;
      }

      id = R.id.rewards_leaderboard_points;
      TextView rewardsLeaderboardPoints = ViewBindings.findChildViewById(rootView, id);
      if (rewardsLeaderboardPoints == null) {
        break missingId;
      }

      return new RewardsHistoryLeaderboardListItemBinding((RelativeLayout) rootView,
          rewardsLeaderboardName, rewardsLeaderboardNumber, rewardsLeaderboardPoints);
    }
    // getResourceName turns the numeric id into its package:type/entry form, such as
    // <package>:id/rewards_leaderboard_points, so the message names the view in readable text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
