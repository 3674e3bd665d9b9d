/*
 * Wraps one news item row layout, aggregated_feed_custom_news_item_view_holder, in typed fields: a
 * header RelativeLayout with logo, title and byline, a more TextView, a story ImageView with a
 * ConstraintLayout, and description and time/date texts. Callers get an instance either from
 * inflate, which parses the layout and forwards its root, or from bind on an existing row view.
 * bind requires all nine child ids and fails fast on the first missing one. The RelativeLayout
 * root is available both from getRoot and as newsParentContainer.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmerex.fan.app.R;

public final class AggregatedFeedCustomNewsItemViewHolderBinding implements ViewBinding {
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
   * Not a child lookup: bind assigns the root itself here, so this field and getRoot refer to one
   * view.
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

  private AggregatedFeedCustomNewsItemViewHolderBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout header, @NonNull TextView headerByline,
      @NonNull ImageView headerLogo, @NonNull TextView headerTitle, @NonNull TextView more,
      @NonNull RelativeLayout newsParentContainer, @NonNull TextView newsStoryDescription,
      @NonNull ImageView newsStoryImage, @NonNull ConstraintLayout newsStoryImageParent,
      @NonNull TextView newsStoryTimeDate) {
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
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AggregatedFeedCustomNewsItemViewHolderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AggregatedFeedCustomNewsItemViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflater from adding the view while still using the parent,
    // when given, for layout params; with a null parent the row is returned detached.
    View root = inflater.inflate(R.layout.aggregated_feed_custom_news_item_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AggregatedFeedCustomNewsItemViewHolderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // Nine ids are checked in this order: header, header_byline, header_logo, header_title, more,
    // news_story_description, news_story_image, news_story_image_parent, news_story_time_date. The
    // labelled block lets every null check share one error path, with id left at the failing
    // lookup.
    missingId: {
      id = R.id.header;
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

      // A cast of the root, not a search, so it can't reach the missing-id path; it throws
      // ClassCastException if the root is not a RelativeLayout.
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

      // Reached only when all nine lookups succeed; the root is cast again for the rootView
      // argument, the same object as newsParentContainer.
      return new AggregatedFeedCustomNewsItemViewHolderBinding((RelativeLayout) rootView, header,
          headerByline, headerLogo, headerTitle, more, newsParentContainer, newsStoryDescription,
          newsStoryImage, newsStoryImageParent, newsStoryTimeDate);
    }
    // For example, if only news_story_time_date is missing, the message reads Missing required
    // view with ID: followed by that id's full name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
