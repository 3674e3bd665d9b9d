/*
 * Inflates the aggregated_feed_news_item_view_holder layout and keeps typed references to its root
 * and ten child views, so callers read fields instead of searching the view tree. Both inflate
 * methods end in bind. bind looks up each child by resource id in a fixed order, then either
 * builds the binding or throws an exception naming the first id it could not find. The root must
 * be a RelativeLayout, and it is also stored as newsParentContainer.
 */
package com.ixmerex.fan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmerex.fan.app.R;

public final class AggregatedFeedNewsItemViewHolderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final TextView headerByline;

  @NonNull
  public final ImageView headerLogo;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final TextView more;

  /**
   * Not looked up by id: bind casts the root itself into this field, so it is the same
   * RelativeLayout object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout newsParentContainer;

  @NonNull
  public final TextView newsStoryDescription;

  @NonNull
  public final ImageView newsStoryImage;

  @NonNull
  public final ConstraintLayout newsStoryImageParent;

  @NonNull
  public final TextView newsStoryTimeDate;

  @NonNull
  public final WebView newsWebView;

  private AggregatedFeedNewsItemViewHolderBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout header, @NonNull TextView headerByline,
      @NonNull ImageView headerLogo, @NonNull TextView headerTitle, @NonNull TextView more,
      @NonNull RelativeLayout newsParentContainer, @NonNull TextView newsStoryDescription,
      @NonNull ImageView newsStoryImage, @NonNull ConstraintLayout newsStoryImageParent,
      @NonNull TextView newsStoryTimeDate, @NonNull WebView newsWebView) {
    this.rootView = rootView;
    this.header = header;
    this.headerByline = headerByline;
    this.headerLogo = headerLogo;
    this.headerTitle = headerTitle;
    this.more = more;
    this.newsParentContainer = newsParentContainer;
    this.newsStoryDescription = newsStoryDescription;
    this.newsStoryImage = newsStoryImage;
    this.newsStoryImageParent = newsStoryImageParent;
    this.newsStoryTimeDate = newsStoryTimeDate;
    this.newsWebView = newsWebView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AggregatedFeedNewsItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params for the root, so the root's layout
    // width and height attributes are dropped and the view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AggregatedFeedNewsItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params for
    // that parent without adding it. Adding happens below, so bind gets the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.aggregated_feed_news_item_view_holder, parent, false);
    // If attachToParent is true and parent is null, this call throws NullPointerException, so a
    // true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AggregatedFeedNewsItemViewHolderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block to the throw below and skips the return; id
    // still holds the value used by the lookup that failed.
    missingId: {
      id = R.id.header;
      // findChildViewById searches beneath rootView and returns null when nothing there has the
      // id.
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.header_byline;
      TextView headerByline = ViewBindings.findChildViewById(rootView, id);
      if (headerByline == null) {
        break missingId;
      }

      id = R.id.header_logo;
      ImageView headerLogo = ViewBindings.findChildViewById(rootView, id);
      if (headerLogo == null) {
        break missingId;
      }

      id = R.id.header_title;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.more;
      TextView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      // No id is recorded for this step, so a root that is not a RelativeLayout ends in
      // ClassCastException rather than the named-id exception.
      RelativeLayout newsParentContainer = (RelativeLayout) rootView;

      id = R.id.news_story_description;
      TextView newsStoryDescription = ViewBindings.findChildViewById(rootView, id);
      if (newsStoryDescription == null) {
        break missingId;
      }

      id = R.id.news_story_image;
      ImageView newsStoryImage = ViewBindings.findChildViewById(rootView, id);
      if (newsStoryImage == null) {
        break missingId;
      }

      id = R.id.news_story_image_parent;
      ConstraintLayout newsStoryImageParent = ViewBindings.findChildViewById(rootView, id);
      if (newsStoryImageParent == null) {
        break missingId;
      }

      id = R.id.news_story_time_date;
      TextView newsStoryTimeDate = ViewBindings.findChildViewById(rootView, id);
      if (newsStoryTimeDate == null) {
        break missingId;
      }

      id = R.id.news_web_view;
      WebView newsWebView = ViewBindings.findChildViewById(rootView, id);
      if (newsWebView == null) {
        break missingId;
      }

      return new AggregatedFeedNewsItemViewHolderBinding((RelativeLayout) rootView, header,
          headerByline, headerLogo, headerTitle, more, newsParentContainer, newsStoryDescription,
          newsStoryImage, newsStoryImageParent, newsStoryTimeDate, newsWebView);
    }
    // Example: if header, header_byline and header_logo resolve but header_title does not, id
    // equals R.id.header_title and the message names that resource. The later views are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
