/*
 * Binds the aggregated_feed_twitter_home_item layout. bind resolves two ImageViews and a TextView
 * by id beneath a RelativeLayout root, and the inflate methods delegate to it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmerex.fan.app.R;

public final class AggregatedFeedTwitterHomeItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView teamLogo;

  @NonNull
  public final TextView teamName;

  private AggregatedFeedTwitterHomeItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView arrow, @NonNull ImageView teamLogo, @NonNull TextView teamName) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.teamLogo = teamLogo;
    this.teamName = teamName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AggregatedFeedTwitterHomeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AggregatedFeedTwitterHomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the layout's own root as the return value
    // while still giving it layout params for that parent.
    View root = inflater.inflate(R.layout.aggregated_feed_twitter_home_item, parent, false);
    // A true attachToParent needs a non-null parent, or this throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AggregatedFeedTwitterHomeItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups run in order, and the first null one breaks here with id set to its resource id.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.team_logo;
      ImageView teamLogo = ViewBindings.findChildViewById(rootView, id);
      if (teamLogo == null) {
        break missingId;
      }

      id = R.id.team_name;
      TextView teamName = ViewBindings.findChildViewById(rootView, id);
      if (teamName == null) {
        break missingId;
      }

      // The RelativeLayout cast happens after all lookups, so a root of another type throws
      // ClassCastException rather than the named-id exception.
      return new AggregatedFeedTwitterHomeItemBinding((RelativeLayout) rootView, arrow, teamLogo,
          teamName);
    }
    // Example: with arrow found but team_logo missing, the message names team_logo and team_name
    // is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
