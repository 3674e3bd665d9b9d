/*
 * Gives typed access to the aggregated_feed layout: a RelativeLayout root with a check-later
 * TextView, a loading ProgressBar, a no-stories RelativeLayout, a story ListView and a
 * SwipeRefreshLayout. inflate parses the layout and passes the root to bind, which resolves the
 * five child ids in order and stops at the first one absent, reporting it by resource name. The
 * root itself is also published as social.
 */
package com.ixmerex.fan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmerex.fan.app.R;

public final class AggregatedFeedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView checkLater;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final RelativeLayout noStories;

  /**
   * Alias for the root view, assigned in bind from the cast root rather than looked up, so both
   * this field and getRoot return the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout social;

  @NonNull
  public final ListView storyList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private AggregatedFeedBinding(@NonNull RelativeLayout rootView, @NonNull TextView checkLater,
      @NonNull ProgressBar loadingProgressBar, @NonNull RelativeLayout noStories,
      @NonNull RelativeLayout social, @NonNull ListView storyList,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.checkLater = checkLater;
    this.loadingProgressBar = loadingProgressBar;
    this.noStories = noStories;
    this.social = social;
    this.storyList = storyList;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AggregatedFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AggregatedFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout params; the addView below does
    // the attaching when requested.
    View root = inflater.inflate(R.layout.aggregated_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AggregatedFeedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // Lookup order decides which id is reported: with both checkLater and storyList absent, the
    // break happens at checkLater and the message names it.
    missingId: {
      id = R.id.checkLater;
      TextView checkLater = ViewBindings.findChildViewById(rootView, id);
      if (checkLater == null) {
        break missingId;
      }

      id = R.id.loadingProgressBar;
      ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.noStories;
      RelativeLayout noStories = ViewBindings.findChildViewById(rootView, id);
      if (noStories == null) {
        break missingId;
      }

      // Taken from the root without a search, so it can't trigger the missing-view branch; the
      // cast throws ClassCastException for a root of another type.
      RelativeLayout social = (RelativeLayout) rootView;

      id = R.id.storyList;
      ListView storyList = ViewBindings.findChildViewById(rootView, id);
      if (storyList == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new AggregatedFeedBinding((RelativeLayout) rootView, checkLater, loadingProgressBar,
          noStories, social, storyList, swipeRefreshLayout);
    }
    // Reached only through a break, when id still holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
