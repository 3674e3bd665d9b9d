/*
 * Wraps the root of the activity_rewards_option layout, which declares no child views to bind.
 * Both inflate overloads create the tree and pass it to bind, which only checks and casts the
 * root.
 */
package com.ixmerex.fan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixmerex.fan.app.R;

public final class ActivityRewardsOptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ActivityRewardsOptionBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRewardsOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRewardsOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_rewards_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRewardsOptionBinding bind(@NonNull View rootView) {
    // There are no child lookups to fail, so a null root is the only case reported, with the
    // message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // getRoot later returns this same view typed as a RelativeLayout; any other root type fails
    // here with ClassCastException.
    return new ActivityRewardsOptionBinding((RelativeLayout) rootView);
  }
}
