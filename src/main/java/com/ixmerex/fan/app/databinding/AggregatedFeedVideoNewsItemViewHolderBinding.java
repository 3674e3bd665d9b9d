/*
 * Inflates the aggregated_feed_video_news_item_view_holder layout and keeps typed references to
 * its RelativeLayout root and twelve child views. bind looks the children up by id in a fixed
 * order, and the first lookup that returns null ends it with an exception naming that id. Both
 * inflate methods create the root and delegate to bind. The root is also stored as
 * newsParentContainer, and the view with id news_story_description is held as a WebView here.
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

public final class AggregatedFeedVideoNewsItemViewHolderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final TextView headerByline;

  @NonNull
  public final RelativeLayout headerBylineContainer;

  @NonNull
  public final ImageView headerLogo;

  @NonNull
  public final TextView headerSubtitle;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final TextView more;

  /**
   * Not resolved by id: bind stores the root itself here, so this and getRoot return the same
   * object.
   */
  @NonNull
  public final RelativeLayout newsParentContainer;

  /**
   * Declared as WebView, so the view with this id must be a WebView; any other view type fails
   * with ClassCastException when bind assigns it.
   */
  @NonNull
  public final WebView newsStoryDescription;

  @NonNull
  public final ImageView newsStoryImage;

  @NonNull
  public final ConstraintLayout newsStoryImageParent;

  @NonNull
  public final TextView newsStoryTimeDate;

  @NonNull
  public final ImageView typeIcon;

  /**
   * Only bind calls this, after every lookup has returned non-null.
   */
  private AggregatedFeedVideoNewsItemViewHolderBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout header, @NonNull TextView headerByline,
      @NonNull RelativeLayout headerBylineContainer, @NonNull ImageView headerLogo,
      @NonNull TextView headerSubtitle, @NonNull TextView headerTitle, @NonNull TextView more,
      @NonNull RelativeLayout newsParentContainer, @NonNull WebView newsStoryDescription,
      @NonNull ImageView newsStoryImage, @NonNull ConstraintLayout newsStoryImageParent,
      @NonNull TextView newsStoryTimeDate, @NonNull ImageView typeIcon) {
    this.rootView = rootView;
    this.header = header;
    this.headerByline = headerByline;
    this.headerBylineContainer = headerBylineContainer;
    this.headerLogo = headerLogo;
    this.headerSubtitle = headerSubtitle;
    this.headerTitle = headerTitle;
    this.more = more;
    this.newsParentContainer = newsParentContainer;
    this.newsStoryDescription = newsStoryDescription;
    this.newsStoryImage = newsStoryImage;
    this.newsStoryImageParent = newsStoryImageParent;
    this.newsStoryTimeDate = newsStoryTimeDate;
    this.typeIcon = typeIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AggregatedFeedVideoNewsItemViewHolderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout params from the layout file are dropped, and the view is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AggregatedFeedVideoNewsItemViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's root rather than the parent; the
    // parent is passed only to build matching layout params.
    View root = inflater.inflate(R.layout.aggregated_feed_video_news_item_view_holder, parent, false);
    // attachToParent true with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AggregatedFeedVideoNewsItemViewHolderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Every null lookup breaks out of this block to the throw below; id keeps the value of the
    // lookup that failed.
    missingId: {
      id = R.id.header;
      // findChildViewById searches beneath rootView and returns null if no view there has the id.
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.header_byline;
      TextView headerByline = ViewBindings.findChildViewById(rootView, id);
      if (headerByline == null) {
        break missingId;
      }

      id = R.id.header_byline_container;
      RelativeLayout headerBylineContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerBylineContainer == null) {
        break missingId;
      }

      id = R.id.header_logo;
      ImageView headerLogo = ViewBindings.findChildViewById(rootView, id);
      if (headerLogo == null) {
        break missingId;
      }

      id = R.id.header_subtitle;
      TextView headerSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (headerSubtitle == null) {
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

      // No id is set for this step, so a root that is not a RelativeLayout throws
      // ClassCastException rather than the named-id exception.
      RelativeLayout newsParentContainer = (RelativeLayout) rootView;

      id = R.id.news_story_description;
      WebView newsStoryDescription = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.type_icon;
      ImageView typeIcon = ViewBindings.findChildViewById(rootView, id);
      if (typeIcon == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order; several neighbours share a
      // type, so a swap would still compile.
      return new AggregatedFeedVideoNewsItemViewHolderBinding((RelativeLayout) rootView, header,
          headerByline, headerBylineContainer, headerLogo, headerSubtitle, headerTitle, more,
          newsParentContainer, newsStoryDescription, newsStoryImage, newsStoryImageParent,
          newsStoryTimeDate, typeIcon);
    }
    // Example: if the first six lookups succeed but more is missing, id equals R.id.more and the
    // message names it; the later lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
