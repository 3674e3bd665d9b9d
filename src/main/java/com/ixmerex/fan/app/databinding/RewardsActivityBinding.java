/*
 * Turns the rewards_activity layout into an object that holds its progress bar, content frame and
 * toolbar as typed, non-null fields. Both inflate overloads build the view tree and end in bind,
 * and bind can also be called on a root inflated elsewhere. bind finds each child by id, wraps the
 * toolbar view in RewardsToolbarBinding, and throws if any child is absent.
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

public final class RewardsActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout rewardsContent;

  @NonNull
  public final RewardsToolbarBinding toolbar;

  @NonNull
  public static RewardsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root layout params that suit it.
    // Attaching is done by hand below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.rewards_activity, parent, false);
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

  private RewardsActivityBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar progressBar,
      @NonNull FrameLayout rewardsContent, @NonNull RewardsToolbarBinding toolbar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.rewardsContent = rewardsContent;
    this.toolbar = toolbar;
  }

  @NonNull
  public static RewardsActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure below can name the missing view.
    int id;
    // A break skips the return and lands at the throw with id still set to the lookup that failed:
    // a layout that has progressBar but lacks rewards_content reports rewards_content.
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rewards_content;
      FrameLayout rewardsContent = ViewBindings.findChildViewById(rootView, id);
      if (rewardsContent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // This runs only after the toolbar's own id lookup has succeeded, so
      // RewardsToolbarBinding.bind never receives null from here.
      RewardsToolbarBinding binding_toolbar = RewardsToolbarBinding.bind(toolbar);

      return new RewardsActivityBinding((RelativeLayout) rootView, progressBar, rewardsContent,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
