/*
 * Binds one rewards history row from rewards_history_list_item, holding its event, points and type
 * text views on the row's RelativeLayout root. Callers either inflate, which creates the row and
 * binds it at once, or bind a row they already have. Both paths end in the same lookups, so every
 * field is set whenever an instance exists.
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

public final class RewardsHistoryListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView rewardsHistoryListEvent;

  @NonNull
  public final TextView rewardsHistoryListPoints;

  @NonNull
  public final TextView rewardsHistoryListType;

  @NonNull
  public static RewardsHistoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent, so the root gets no parent-specific layout
    // params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardsHistoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rewards_history_list_item, parent, false);
    // Attaching here rather than through the inflater means the binding's root is the inflated
    // view itself in both cases. A true flag needs a non-null parent.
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

  private RewardsHistoryListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView rewardsHistoryListEvent, @NonNull TextView rewardsHistoryListPoints,
      @NonNull TextView rewardsHistoryListType) {
    this.rootView = rootView;
    this.rewardsHistoryListEvent = rewardsHistoryListEvent;
    this.rewardsHistoryListPoints = rewardsHistoryListPoints;
    this.rewardsHistoryListType = rewardsHistoryListType;
  }

  @NonNull
  public static RewardsHistoryListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure below can name the missing view.
    int id;
    // Every lookup must succeed before the constructor is reached. On the first null, control
    // leaves the block with id naming that view: for example, rewards_history_list_type if event
    // and points were found.
    missingId: {
      id = R.id.rewards_history_list_event;
      TextView rewardsHistoryListEvent = ViewBindings.findChildViewById(rootView, id);
      if (rewardsHistoryListEvent == null) {
        break missingId;
      }

      id = R.id.rewards_history_list_points;
      TextView rewardsHistoryListPoints = ViewBindings.findChildViewById(rootView, id);
      if (rewardsHistoryListPoints == null) {
        break missingId;
      }

      id = R.id.rewards_history_list_type;
      TextView rewardsHistoryListType = ViewBindings.findChildViewById(rootView, id);
      if (rewardsHistoryListType == null) {
        break missingId;
      }

      return new RewardsHistoryListItemBinding((RelativeLayout) rootView, rewardsHistoryListEvent,
          rewardsHistoryListPoints, rewardsHistoryListType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
