/*
 * Holds typed references to the views of the slice_video layout, whose root RelativeLayout is
 * exposed both through getRoot and as cardLayout. The inflate methods build the layout and hand
 * its root to bind. bind casts the root first, then looks up the nine child IDs in order and
 * throws on the first one it cannot find. Only bind reaches the private constructor, so every
 * field of a returned instance is non-null.
 */
package com.ixmerex.fan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmerex.fan.app.R;

public final class SliceVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, because bind assigns the cast root to both, so any change made
   * through cardLayout also affects the view that getRoot returns.
   */
  @NonNull
  public final RelativeLayout cardLayout;

  /**
   * Declared as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View dividerEndText;

  @NonNull
  public final RelativeLayout leftColumn;

  @NonNull
  public final LinearLayout rightColumn;

  @NonNull
  public final ImageView videoIcon;

  @NonNull
  public final LinearLayout videoPlayerContainer;

  @NonNull
  public final ImageView videoPromoImage;

  @NonNull
  public final TextView videoSubtitle;

  @NonNull
  public final ImageView videoThumbnail;

  @NonNull
  public final TextView videoTitle;

  /**
   * Private, so bind is the only caller; the arguments are stored unchecked because bind has
   * already rejected null for each child.
   */
  private SliceVideoBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout cardLayout,
      @NonNull View dividerEndText, @NonNull RelativeLayout leftColumn,
      @NonNull LinearLayout rightColumn, @NonNull ImageView videoIcon,
      @NonNull LinearLayout videoPlayerContainer, @NonNull ImageView videoPromoImage,
      @NonNull TextView videoSubtitle, @NonNull ImageView videoThumbnail,
      @NonNull TextView videoTitle) {
    this.rootView = rootView;
    this.cardLayout = cardLayout;
    this.dividerEndText = dividerEndText;
    this.leftColumn = leftColumn;
    this.rightColumn = rightColumn;
    this.videoIcon = videoIcon;
    this.videoPlayerContainer = videoPlayerContainer;
    this.videoPromoImage = videoPromoImage;
    this.videoSubtitle = videoSubtitle;
    this.videoThumbnail = videoThumbnail;
    this.videoTitle = videoTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SliceVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Gives parent to the inflater only for LayoutParams, then attaches with addView, so the
   * inflater returns the layout root rather than the parent. A true attachToParent needs a
   * non-null parent.
   */
  @NonNull
  public static SliceVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.slice_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SliceVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException even when children are also missing. No null check is needed, because
      // this is the argument itself.
      RelativeLayout cardLayout = (RelativeLayout) rootView;

      id = R.id.divider_endText;
      // Each lookup searches only the views below rootView and yields null when the ID is absent.
      // id keeps the latest ID so the error below can name it.
      View dividerEndText = ViewBindings.findChildViewById(rootView, id);
      if (dividerEndText == null) {
        break missingId;
      }

      id = R.id.leftColumn;
      RelativeLayout leftColumn = ViewBindings.findChildViewById(rootView, id);
      if (leftColumn == null) {
        break missingId;
      }

      id = R.id.rightColumn;
      LinearLayout rightColumn = ViewBindings.findChildViewById(rootView, id);
      if (rightColumn == null) {
        break missingId;
      }

      id = R.id.videoIcon;
      ImageView videoIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoIcon == null) {
        break missingId;
      }

      id = R.id.videoPlayerContainer;
      LinearLayout videoPlayerContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayerContainer == null) {
        break missingId;
      }

      id = R.id.videoPromoImage;
      ImageView videoPromoImage = ViewBindings.findChildViewById(rootView, id);
      if (videoPromoImage == null) {
        break missingId;
      }

      id = R.id.videoSubtitle;
      TextView videoSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (videoSubtitle == null) {
        break missingId;
      }

      id = R.id.videoThumbnail;
      ImageView videoThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (videoThumbnail == null) {
        break missingId;
      }

      id = R.id.videoTitle;
      TextView videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      // rootView is cast again for the private root field; both casts yield the same object that
      // cardLayout already holds.
      return new SliceVideoBinding((RelativeLayout) rootView, cardLayout, dividerEndText,
          leftColumn, rightColumn, videoIcon, videoPlayerContainer, videoPromoImage, videoSubtitle,
          videoThumbnail, videoTitle);
    }
    // Resolves the numeric ID to its resource name for the message, for example
    // com.ixmerex.fan.app:id/videoTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
