/*
 * Binds the aggregated_feed_news_video_tab layout. bind resolves four child views by id (a
 * RelativeLayout, two TextViews and a RecyclerView), casts the root to RelativeLayout, and passes
 * them to the private constructor. Both inflate methods create the root and delegate to bind, so
 * every instance passes through that lookup, and the first id that fails to resolve is named in
 * the thrown exception.
 */
package com.ixmerex.fan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmerex.fan.app.R;

public final class AggregatedFeedNewsVideoTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout noContentContainer;

  @NonNull
  public final TextView noContentText1;

  @NonNull
  public final TextView noContentText2;

  /**
   * Same object as the root: bind casts rootView into this field rather than looking up an id.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final RecyclerView videoNewsViewPager;

  private AggregatedFeedNewsVideoTabBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout noContentContainer, @NonNull TextView noContentText1,
      @NonNull TextView noContentText2, @NonNull RelativeLayout parent,
      @NonNull RecyclerView videoNewsViewPager) {
    this.rootView = rootView;
    this.noContentContainer = noContentContainer;
    this.noContentText1 = noContentText1;
    this.noContentText2 = noContentText2;
    this.parent = parent;
    this.videoNewsViewPager = videoNewsViewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AggregatedFeedNewsVideoTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AggregatedFeedNewsVideoTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching is done below, because attachToRoot
    // true would make inflate return the parent instead of this layout's root.
    View root = inflater.inflate(R.layout.aggregated_feed_news_video_tab, parent, false);
    // Requires a non-null parent whenever attachToParent is true; otherwise this throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AggregatedFeedNewsVideoTabBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Any null lookup jumps to the throw after this block, and id is left at the failing lookup's
    // value.
    missingId: {
      id = R.id.no_content_container;
      RelativeLayout noContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (noContentContainer == null) {
        break missingId;
      }

      id = R.id.no_content_text_1;
      TextView noContentText1 = ViewBindings.findChildViewById(rootView, id);
      if (noContentText1 == null) {
        break missingId;
      }

      id = R.id.no_content_text_2;
      TextView noContentText2 = ViewBindings.findChildViewById(rootView, id);
      if (noContentText2 == null) {
        break missingId;
      }

      // This cast records no id; a non-RelativeLayout root throws ClassCastException here.
      RelativeLayout parent = (RelativeLayout) rootView;

      id = R.id.video_news_view_pager;
      RecyclerView videoNewsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (videoNewsViewPager == null) {
        break missingId;
      }

      return new AggregatedFeedNewsVideoTabBinding((RelativeLayout) rootView, noContentContainer,
          noContentText1, noContentText2, parent, videoNewsViewPager);
    }
    // Example: with no_content_container present and no_content_text_1 absent, id equals
    // R.id.no_content_text_1, so the message names that id and the remaining lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
