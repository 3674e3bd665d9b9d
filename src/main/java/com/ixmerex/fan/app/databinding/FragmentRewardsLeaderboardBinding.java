/*
 * Gives typed access to the eight views of the fragment_rewards_leaderboard layout, including its
 * RecyclerView and header. Inflation goes through bind, which finds every view under the
 * RelativeLayout root before the private constructor stores them, so no field of a built instance
 * is null. The first view that cannot be found stops binding, and the exception carries its
 * resource name.
 */
package com.ixmerex.fan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmerex.fan.app.R;

public final class FragmentRewardsLeaderboardBinding implements ViewBinding {
  /**
   * Returned by getRoot as a RelativeLayout; it is the view bind received, not a lookup result.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout noRankings;

  @NonNull
  public final TextView noRankingsRewardsTitle;

  @NonNull
  public final TextView noRankingsText;

  @NonNull
  public final TextView poundSign;

  @NonNull
  public final ImageView rankingsEmptyImg;

  @NonNull
  public final RelativeLayout rewardsLeaderboardHeader;

  /**
   * bind locates this RecyclerView but sets neither an adapter nor a layout manager on it.
   */
  @NonNull
  public final RecyclerView rewardsLeaderboardRecyclerview;

  private FragmentRewardsLeaderboardBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull RelativeLayout noRankings, @NonNull TextView noRankingsRewardsTitle,
      @NonNull TextView noRankingsText, @NonNull TextView poundSign,
      @NonNull ImageView rankingsEmptyImg, @NonNull RelativeLayout rewardsLeaderboardHeader,
      @NonNull RecyclerView rewardsLeaderboardRecyclerview) {
    this.rootView = rootView;
    this.divider = divider;
    this.noRankings = noRankings;
    this.noRankingsRewardsTitle = noRankingsRewardsTitle;
    this.noRankingsText = noRankingsText;
    this.poundSign = poundSign;
    this.rankingsEmptyImg = rankingsEmptyImg;
    this.rewardsLeaderboardHeader = rewardsLeaderboardHeader;
    this.rewardsLeaderboardRecyclerview = rewardsLeaderboardRecyclerview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRewardsLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRewardsLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; a given parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_rewards_leaderboard, parent, false);
    // Attaching requires a non-null parent, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRewardsLeaderboardBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is set before every lookup, so after a break it holds the id that failed; success returns
    // before the throw.
    missingId: {
      id = R.id.divider;
      // Searches below rootView and yields null for an absent id. A view of the wrong class under
      // the id throws ClassCastException on assignment.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.noRankings;
      RelativeLayout noRankings = ViewBindings.findChildViewById(rootView, id);
      if (noRankings == null) {
        break missingId;
      }

      id = R.id.noRankingsRewardsTitle;
      TextView noRankingsRewardsTitle = ViewBindings.findChildViewById(rootView, id);
      if (noRankingsRewardsTitle == null) {
        break missingId;
      }

      id = R.id.noRankingsText;
      TextView noRankingsText = ViewBindings.findChildViewById(rootView, id);
      if (noRankingsText == null) {
        break missingId;
      }

      id = R.id.pound_sign;
      TextView poundSign = ViewBindings.findChildViewById(rootView, id);
      if (poundSign == null) {
        break missingId;
      }

      // Example: with rankingsEmptyImg absent, five checks pass, id is R.id.rankingsEmptyImg, and
      // the message ends in id/rankingsEmptyImg.
      id = R.id.rankingsEmptyImg;
      ImageView rankingsEmptyImg = ViewBindings.findChildViewById(rootView, id);
      if (rankingsEmptyImg == null) {
        break missingId;
      }

      id = R.id.rewards_leaderboard_header;
      RelativeLayout rewardsLeaderboardHeader = ViewBindings.findChildViewById(rootView, id);
      if (rewardsLeaderboardHeader == null) {
        break missingId;
      }

      id = R.id.rewards_leaderboard_recyclerview;
      RecyclerView rewardsLeaderboardRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (rewardsLeaderboardRecyclerview == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root.
      return new FragmentRewardsLeaderboardBinding((RelativeLayout) rootView, divider, noRankings,
          noRankingsRewardsTitle, noRankingsText, poundSign, rankingsEmptyImg,
          rewardsLeaderboardHeader, rewardsLeaderboardRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException so bind never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
