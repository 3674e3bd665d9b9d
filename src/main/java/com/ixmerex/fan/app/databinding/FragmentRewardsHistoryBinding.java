/*
 * Gives typed access to the fourteen views of the fragment_rewards_history layout, among them a
 * RecyclerView and an AppCompatImageView under a RelativeLayout root. The inflate methods build
 * the tree and pass its root to bind, and bind also accepts a root inflated elsewhere. bind
 * resolves every view before the private constructor runs, so an instance only exists with all
 * fields non-null. A single missing view aborts binding with an exception that names it.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmerex.fan.app.R;

public final class FragmentRewardsHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field names follow the ids in camel case: rewards_check_in becomes rewardsCheckIn, while ids
   * such as historyEmptyImg keep their spelling.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView historyEmptyImg;

  @NonNull
  public final RelativeLayout noHistory;

  @NonNull
  public final TextView noHistoryRewardsTitle;

  @NonNull
  public final TextView noHistoryText;

  @NonNull
  public final LinearLayout rewardsCheckIn;

  @NonNull
  public final RelativeLayout rewardsCheckInContainer;

  /**
   * Typed as AppCompatImageView, so the view behind rewards_check_in_icon must be that class or a
   * subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final AppCompatImageView rewardsCheckInIcon;

  @NonNull
  public final TextView rewardsCheckInText;

  @NonNull
  public final TextView rewardsCheckInTitle;

  @NonNull
  public final TextView rewardsGameTime;

  /**
   * bind only finds this RecyclerView and sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rewardsHistoryList;

  @NonNull
  public final RelativeLayout rewardsHistoryListHeader;

  @NonNull
  public final TextView rewardsHistoryPointsSummary;

  /**
   * Private; bind is the sole caller and passes views it has already null-checked.
   */
  private FragmentRewardsHistoryBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull ImageView historyEmptyImg, @NonNull RelativeLayout noHistory,
      @NonNull TextView noHistoryRewardsTitle, @NonNull TextView noHistoryText,
      @NonNull LinearLayout rewardsCheckIn, @NonNull RelativeLayout rewardsCheckInContainer,
      @NonNull AppCompatImageView rewardsCheckInIcon, @NonNull TextView rewardsCheckInText,
      @NonNull TextView rewardsCheckInTitle, @NonNull TextView rewardsGameTime,
      @NonNull RecyclerView rewardsHistoryList, @NonNull RelativeLayout rewardsHistoryListHeader,
      @NonNull TextView rewardsHistoryPointsSummary) {
    this.rootView = rootView;
    this.divider = divider;
    this.historyEmptyImg = historyEmptyImg;
    this.noHistory = noHistory;
    this.noHistoryRewardsTitle = noHistoryRewardsTitle;
    this.noHistoryText = noHistoryText;
    this.rewardsCheckIn = rewardsCheckIn;
    this.rewardsCheckInContainer = rewardsCheckInContainer;
    this.rewardsCheckInIcon = rewardsCheckInIcon;
    this.rewardsCheckInText = rewardsCheckInText;
    this.rewardsCheckInTitle = rewardsCheckInTitle;
    this.rewardsGameTime = rewardsGameTime;
    this.rewardsHistoryList = rewardsHistoryList;
    this.rewardsHistoryListHeader = rewardsHistoryListHeader;
    this.rewardsHistoryPointsSummary = rewardsHistoryPointsSummary;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes are dropped and the caller gets a
   * detached tree.
   */
  @NonNull
  public static FragmentRewardsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRewardsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent only lends layout params so the XML's layout_
    // attributes apply.
    View root = inflater.inflate(R.layout.fragment_rewards_history, parent, false);
    // Callers asking to attach must supply a parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root is added, so a missing view throws with the root already in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentRewardsHistoryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The id variable is written before each lookup. On a break it names the first view not found,
    // and on success the return inside the block skips the throw.
    missingId: {
      id = R.id.divider;
      // findChildViewById looks through the root's descendants and returns null when the id is
      // absent.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.historyEmptyImg;
      ImageView historyEmptyImg = ViewBindings.findChildViewById(rootView, id);
      if (historyEmptyImg == null) {
        break missingId;
      }

      id = R.id.noHistory;
      RelativeLayout noHistory = ViewBindings.findChildViewById(rootView, id);
      if (noHistory == null) {
        break missingId;
      }

      id = R.id.noHistoryRewardsTitle;
      TextView noHistoryRewardsTitle = ViewBindings.findChildViewById(rootView, id);
      if (noHistoryRewardsTitle == null) {
        break missingId;
      }

      id = R.id.noHistoryText;
      TextView noHistoryText = ViewBindings.findChildViewById(rootView, id);
      if (noHistoryText == null) {
        break missingId;
      }

      id = R.id.rewards_check_in;
      LinearLayout rewardsCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (rewardsCheckIn == null) {
        break missingId;
      }

      id = R.id.rewards_check_in_container;
      RelativeLayout rewardsCheckInContainer = ViewBindings.findChildViewById(rootView, id);
      if (rewardsCheckInContainer == null) {
        break missingId;
      }

      id = R.id.rewards_check_in_icon;
      // The generic result is cast at this assignment, so a plain ImageView under this id throws
      // ClassCastException here.
      AppCompatImageView rewardsCheckInIcon = ViewBindings.findChildViewById(rootView, id);
      if (rewardsCheckInIcon == null) {
        break missingId;
      }

      id = R.id.rewards_check_in_text;
      TextView rewardsCheckInText = ViewBindings.findChildViewById(rootView, id);
      if (rewardsCheckInText == null) {
        break missingId;
      }

      id = R.id.rewards_check_in_title;
      TextView rewardsCheckInTitle = ViewBindings.findChildViewById(rootView, id);
      if (rewardsCheckInTitle == null) {
        break missingId;
      }

      // Example: if rewards_game_time is missing, ten checks pass, id is R.id.rewards_game_time,
      // and the message ends in id/rewards_game_time.
      id = R.id.rewards_game_time;
      TextView rewardsGameTime = ViewBindings.findChildViewById(rootView, id);
      if (rewardsGameTime == null) {
        break missingId;
      }

      id = R.id.rewards_history_list;
      RecyclerView rewardsHistoryList = ViewBindings.findChildViewById(rootView, id);
      if (rewardsHistoryList == null) {
        break missingId;
      }

      id = R.id.rewards_history_list_header;
      RelativeLayout rewardsHistoryListHeader = ViewBindings.findChildViewById(rootView, id);
      if (rewardsHistoryListHeader == null) {
        break missingId;
      }

      id = R.id.rewards_history_points_summary;
      TextView rewardsHistoryPointsSummary = ViewBindings.findChildViewById(rootView, id);
      if (rewardsHistoryPointsSummary == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed; the cast requires the root to be a
      // RelativeLayout.
      return new FragmentRewardsHistoryBinding((RelativeLayout) rootView, divider, historyEmptyImg,
          noHistory, noHistoryRewardsTitle, noHistoryText, rewardsCheckIn,
          rewardsCheckInContainer, rewardsCheckInIcon, rewardsCheckInText, rewardsCheckInTitle,
          rewardsGameTime, rewardsHistoryList, rewardsHistoryListHeader,
          rewardsHistoryPointsSummary);
    }
    // getResourceName resolves the id to package:type/entry text, which works only for an id
    // defined in resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
