/*
 * Wraps one inflated gallery video item and keeps direct references to its FrameLayout root and
 * five child views, so callers reach them without further id lookups. Both inflate overloads end
 * in bind, which resolves every child by id and either returns an instance with all fields set or
 * throws. A caller therefore never gets a binding with a null field. Fields are final, so an
 * instance always points at the same views.
 */
package io.getstream.chat.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.getstream.chat.android.ui.R;

public final class StreamUiItemAttachmentGalleryVideoBinding implements ViewBinding {
  /**
   * Returned by getRoot and typed as FrameLayout because bind casts the given view to that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView playButtonCardView;

  @NonNull
  public final ImageView playButtonImageView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView thumbnailImageView;

  @NonNull
  public final VideoView videoView;

  private StreamUiItemAttachmentGalleryVideoBinding(@NonNull FrameLayout rootView,
      @NonNull CardView playButtonCardView, @NonNull ImageView playButtonImageView,
      @NonNull ProgressBar progressBar, @NonNull ImageView thumbnailImageView,
      @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.playButtonCardView = playButtonCardView;
    this.playButtonImageView = playButtonImageView;
    this.progressBar = progressBar;
    this.thumbnailImageView = thumbnailImageView;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamUiItemAttachmentGalleryVideoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamUiItemAttachmentGalleryVideoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are resolved against it. Attaching
    // stays false and is done below, so bind receives the layout's own root rather than the parent
    // that LayoutInflater would return when attaching.
    View root = inflater.inflate(R.layout.stream_ui_item_attachment_gallery_video, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent. A null parent makes this call throw
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreamUiItemAttachmentGalleryVideoBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.playButtonCardView;
      CardView playButtonCardView = ViewBindings.findChildViewById(rootView, id);
      if (playButtonCardView == null) {
        break missingId;
      }

      id = R.id.playButtonImageView;
      ImageView playButtonImageView = ViewBindings.findChildViewById(rootView, id);
      if (playButtonImageView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.thumbnailImageView;
      ImageView thumbnailImageView = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImageView == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view. The cast throws ClassCastException if
      // rootView is not a FrameLayout.
      return new StreamUiItemAttachmentGalleryVideoBinding((FrameLayout) rootView,
          playButtonCardView, playButtonImageView, progressBar, thumbnailImageView, videoView);
    }
    // id still holds the first id in lookup order that failed. For example, if progressBar and
    // videoView are both absent, the message names progressBar, in the package:id/progressBar form
    // that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
