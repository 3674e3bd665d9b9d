/*
 * Binds the activity_video layout: a PlayerView, a scroll view holding description and detail
 * views, a promo image and a toolbar, all under a RelativeLayout root. inflate builds the tree and
 * passes its root to bind. bind finds each child in field order, wraps the toolbar, and builds a
 * holder with final fields. Because the root itself carries the id rootView, the root appears in
 * two fields that hold the same object.
 */
package com.ixmerex.fan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmerex.fan.app.R;
import com.ixmerex.fan.app.widget.FinishableScrollView;
import com.google.android.exoplayer2.ui.PlayerView;

public final class ActivityVideoBinding implements ViewBinding {
  /**
   * The trailing underscore keeps this private field apart from the public rootView field below.
   * getRoot returns this field.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final WebView description;

  @NonNull
  public final TextView detailCaption;

  @NonNull
  public final TextView detailSubtitle;

  @NonNull
  public final LinearLayout infoParent;

  @NonNull
  public final ImageView promoImage;

  /**
   * The same RelativeLayout as rootView_: it is filled from a cast of the root, not from a child
   * lookup.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FinishableScrollView scroll;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final ConstraintLayout videoLayout;

  @NonNull
  public final PlayerView videoPlayerView;

  private ActivityVideoBinding(@NonNull RelativeLayout rootView_, @NonNull WebView description,
      @NonNull TextView detailCaption, @NonNull TextView detailSubtitle,
      @NonNull LinearLayout infoParent, @NonNull ImageView promoImage,
      @NonNull RelativeLayout rootView, @NonNull FinishableScrollView scroll,
      @NonNull ToolbarBinding toolbar, @NonNull ConstraintLayout videoLayout,
      @NonNull PlayerView videoPlayerView) {
    this.rootView_ = rootView_;
    this.description = description;
    this.detailCaption = detailCaption;
    this.detailSubtitle = detailSubtitle;
    this.infoParent = infoParent;
    this.promoImage = promoImage;
    this.rootView = rootView;
    this.scroll = scroll;
    this.toolbar = toolbar;
    this.videoLayout = videoLayout;
    this.videoPlayerView = videoPlayerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns rootView_; the public rootView field refers to the same view.
    return rootView_;
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only, and the root is added once when attachToParent is true.
    // That case needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id left in "id" for the error.
    int id;
    // Lookups stop at the first absent child, in field order. For example, with promoImage and
    // scroll both absent, the error names promoImage.
    missingId: {
      id = R.id.description;
      WebView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.detailCaption;
      TextView detailCaption = ViewBindings.findChildViewById(rootView, id);
      if (detailCaption == null) {
        break missingId;
      }

      id = R.id.detailSubtitle;
      TextView detailSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (detailSubtitle == null) {
        break missingId;
      }

      id = R.id.infoParent;
      LinearLayout infoParent = ViewBindings.findChildViewById(rootView, id);
      if (infoParent == null) {
        break missingId;
      }

      id = R.id.promoImage;
      ImageView promoImage = ViewBindings.findChildViewById(rootView, id);
      if (promoImage == null) {
        break missingId;
      }

      // The root is its own rootView view, so it is cast rather than searched for and can never be
      // the id named in the error.
      RelativeLayout rootView_1 = (RelativeLayout) rootView;

      id = R.id.scroll;
      FinishableScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is wrapped before videoLayout and videoPlayerView are checked, so a later
      // missing view still throws after this wrap.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.videoLayout;
      ConstraintLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      id = R.id.videoPlayerView;
      // The field type ties this id to PlayerView from the ExoPlayer UI library, so the layout
      // must declare that class under videoPlayerView.
      PlayerView videoPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayerView == null) {
        break missingId;
      }

      // rootView_1 fills the public rootView field, and the first argument fills rootView_. Both
      // come from the same cast of the root, so a non-RelativeLayout root throws
      // ClassCastException.
      return new ActivityVideoBinding((RelativeLayout) rootView, description, detailCaption,
          detailSubtitle, infoParent, promoImage, rootView_1, scroll, binding_toolbar, videoLayout,
          videoPlayerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
