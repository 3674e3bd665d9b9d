/*
 * Gives typed access to the five views of the fragment_rewards_prizes layout. inflate creates the
 * tree and passes its root to bind, which finds each view by id and only then builds the binding,
 * so every field is non-null. The first missing view ends binding with an exception.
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

public final class FragmentRewardsPrizesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout noPrizes;

  @NonNull
  public final TextView noPrizesRewardsTitle;

  @NonNull
  public final TextView noPrizesText;

  @NonNull
  public final ImageView prizeEmptyImg;

  @NonNull
  public final RecyclerView rewardsPrizesRecyclerView;

  /**
   * Only bind calls this, after checking each view.
   */
  private FragmentRewardsPrizesBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout noPrizes, @NonNull TextView noPrizesRewardsTitle,
      @NonNull TextView noPrizesText, @NonNull ImageView prizeEmptyImg,
      @NonNull RecyclerView rewardsPrizesRecyclerView) {
    this.rootView = rootView;
    this.noPrizes = noPrizes;
    this.noPrizesRewardsTitle = noPrizesRewardsTitle;
    this.noPrizesText = noPrizesText;
    this.prizeEmptyImg = prizeEmptyImg;
    this.rewardsPrizesRecyclerView = rewardsPrizesRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRewardsPrizesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_ attributes go unused and it is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRewardsPrizesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching; addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_rewards_prizes, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRewardsPrizesBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each step stores id first, so a break leaves id on the missing view. For example, if
    // prizeEmptyImg is absent, three checks pass and the message ends in id/prizeEmptyImg.
    missingId: {
      id = R.id.noPrizes;
      // findChildViewById returns null when no descendant of the root has the id.
      RelativeLayout noPrizes = ViewBindings.findChildViewById(rootView, id);
      if (noPrizes == null) {
        break missingId;
      }

      id = R.id.noPrizesRewardsTitle;
      TextView noPrizesRewardsTitle = ViewBindings.findChildViewById(rootView, id);
      if (noPrizesRewardsTitle == null) {
        break missingId;
      }

      id = R.id.noPrizesText;
      TextView noPrizesText = ViewBindings.findChildViewById(rootView, id);
      if (noPrizesText == null) {
        break missingId;
      }

      id = R.id.prizeEmptyImg;
      ImageView prizeEmptyImg = ViewBindings.findChildViewById(rootView, id);
      if (prizeEmptyImg == null) {
        break missingId;
      }

      id = R.id.rewards_prizes_recycler_view;
      RecyclerView rewardsPrizesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (rewardsPrizesRecyclerView == null) {
        break missingId;
      }

      // Needs a RelativeLayout root, or the cast throws ClassCastException.
      return new FragmentRewardsPrizesBinding((RelativeLayout) rootView, noPrizes,
          noPrizesRewardsTitle, noPrizesText, prizeEmptyImg, rewardsPrizesRecyclerView);
    }
    // getResourceName yields the id in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
