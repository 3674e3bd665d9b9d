/*
 * Maps the aggregated_feed_instagram_item_view_holder row layout to typed fields: a header with
 * logo and byline, an Instagram logo, a single image, an image carousel ViewPager with its page
 * indicator, an ExoPlayer PlayerView, description and time/date texts, and a more text. inflate
 * parses the layout and forwards the root to bind. bind resolves twelve child ids in a fixed order
 * and throws a NullPointerException naming the first one not found, so every field is non-null
 * once an instance exists. The root RelativeLayout doubles as newsParentContainer.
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
import androidx.viewpager.widget.ViewPager;

import com.ixmerex.fan.app.R;
import com.ixmerex.fan.app.widget.AggregatedFeedCustomCirclePageIndicator;
import com.google.android.exoplayer2.ui.PlayerView;

public final class AggregatedFeedInstagramItemViewHolderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final TextView headerByline;

  @NonNull
  public final ImageView headerLogo;

  /**
   * The carousel pager and its indicator are both required by bind, so every layout bound here
   * must contain them even if a row shows only singleImage or the video player.
   */
  @NonNull
  public final ViewPager imageCarousel;

  @NonNull
  public final AggregatedFeedCustomCirclePageIndicator imageCarouselIndicator;

  @NonNull
  public final ImageView instagramLogo;

  @NonNull
  public final TextView more;

  /**
   * Same object as the root; bind assigns the cast root instead of searching for a child.
   */
  @NonNull
  public final RelativeLayout newsParentContainer;

  @NonNull
  public final RelativeLayout newsStoryImageParent;

  @NonNull
  public final ImageView singleImage;

  @NonNull
  public final TextView timeDate;

  /**
   * ExoPlayer's PlayerView; this class only holds the view and attaches no player to it.
   */
  @NonNull
  public final PlayerView videoPlayerView;

  private AggregatedFeedInstagramItemViewHolderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView description, @NonNull RelativeLayout header,
      @NonNull TextView headerByline, @NonNull ImageView headerLogo, @NonNull ViewPager imageCarousel,
      @NonNull AggregatedFeedCustomCirclePageIndicator imageCarouselIndicator,
      @NonNull ImageView instagramLogo, @NonNull TextView more, @NonNull RelativeLayout newsParentContainer,
      @NonNull RelativeLayout newsStoryImageParent, @NonNull ImageView singleImage,
      @NonNull TextView timeDate, @NonNull PlayerView videoPlayerView) {
    this.rootView = rootView;
    this.description = description;
    this.header = header;
    this.headerByline = headerByline;
    this.headerLogo = headerLogo;
    this.imageCarousel = imageCarousel;
    this.imageCarouselIndicator = imageCarouselIndicator;
    this.instagramLogo = instagramLogo;
    this.more = more;
    this.newsParentContainer = newsParentContainer;
    this.newsStoryImageParent = newsStoryImageParent;
    this.singleImage = singleImage;
    this.timeDate = timeDate;
    this.videoPlayerView = videoPlayerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AggregatedFeedInstagramItemViewHolderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AggregatedFeedInstagramItemViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, with the parent used for layout params; when attachToParent is true,
    // addView then appends the row as the parent's last child.
    View root = inflater.inflate(R.layout.aggregated_feed_instagram_item_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AggregatedFeedInstagramItemViewHolderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // Every lookup sets id first, so breaking out leaves id at the missing view; e.g. a layout
    // lacking instagram_logo stops after six successful lookups with id equal to
    // R.id.instagram_logo.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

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

      id = R.id.imageCarousel;
      ViewPager imageCarousel = ViewBindings.findChildViewById(rootView, id);
      if (imageCarousel == null) {
        break missingId;
      }

      id = R.id.imageCarouselIndicator;
      // The generic result is cast to the declared type of the local, so a view of a different
      // class under this id fails with ClassCastException rather than the missing-view exception.
      AggregatedFeedCustomCirclePageIndicator imageCarouselIndicator = ViewBindings.findChildViewById(rootView, id);
      if (imageCarouselIndicator == null) {
        break missingId;
      }

      id = R.id.instagram_logo;
      ImageView instagramLogo = ViewBindings.findChildViewById(rootView, id);
      if (instagramLogo == null) {
        break missingId;
      }

      id = R.id.more;
      TextView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      // Root cast: it can fail only with ClassCastException, never through the missing-id path.
      RelativeLayout newsParentContainer = (RelativeLayout) rootView;

      id = R.id.news_story_image_parent;
      RelativeLayout newsStoryImageParent = ViewBindings.findChildViewById(rootView, id);
      if (newsStoryImageParent == null) {
        break missingId;
      }

      id = R.id.singleImage;
      ImageView singleImage = ViewBindings.findChildViewById(rootView, id);
      if (singleImage == null) {
        break missingId;
      }

      id = R.id.timeDate;
      TextView timeDate = ViewBindings.findChildViewById(rootView, id);
      if (timeDate == null) {
        break missingId;
      }

      id = R.id.videoPlayerView;
      PlayerView videoPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayerView == null) {
        break missingId;
      }

      // Runs only after all twelve lookups succeed.
      return new AggregatedFeedInstagramItemViewHolderBinding((RelativeLayout) rootView, description,
          header, headerByline, headerLogo, imageCarousel, imageCarouselIndicator, instagramLogo,
          more, newsParentContainer, newsStoryImageParent, singleImage, timeDate, videoPlayerView);
    }
    // getResourceName renders the failing id as a package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
