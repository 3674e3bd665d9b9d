/*
 * Wraps the Giphy media attachment layout: a ShapeableImageView, an ImageView label, a FrameLayout
 * and a ProgressBar, all inside a ConstraintLayout root. bind finds the four children by id and
 * reuses the root itself as mediaAttachmentContent, so the holder references the root twice. A
 * missing child ends in a NullPointerException that names its id. The inflate overloads load the
 * layout, optionally add it to a parent, and then call bind.
 */
package io.getstream.chat.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import io.getstream.chat.android.ui.R;

public final class StreamUiGiphyMediaAttachmentViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView giphyLabel;

  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final FrameLayout loadImage;

  @NonNull
  public final ProgressBar loadingProgressBar;

  /**
   * This is the same object as rootView: it is public here, while rootView is private and
   * reachable through getRoot.
   */
  @NonNull
  public final ConstraintLayout mediaAttachmentContent;

  private StreamUiGiphyMediaAttachmentViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView giphyLabel, @NonNull ShapeableImageView imageView,
      @NonNull FrameLayout loadImage, @NonNull ProgressBar loadingProgressBar,
      @NonNull ConstraintLayout mediaAttachmentContent) {
    this.rootView = rootView;
    this.giphyLabel = giphyLabel;
    this.imageView = imageView;
    this.loadImage = loadImage;
    this.loadingProgressBar = loadingProgressBar;
    this.mediaAttachmentContent = mediaAttachmentContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamUiGiphyMediaAttachmentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamUiGiphyMediaAttachmentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in this call so that bind receives the layout root rather than parent;
    // parent is used only to resolve layout params.
    View root = inflater.inflate(R.layout.stream_ui_giphy_media_attachment_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreamUiGiphyMediaAttachmentViewBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id to report it.
    int id;
    missingId: {
      id = R.id.giphyLabel;
      ImageView giphyLabel = ViewBindings.findChildViewById(rootView, id);
      if (giphyLabel == null) {
        break missingId;
      }

      id = R.id.imageView;
      // A ShapeableImageView is an ImageView that can be given a shape appearance, such as rounded
      // corners, from the Material library.
      ShapeableImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.loadImage;
      FrameLayout loadImage = ViewBindings.findChildViewById(rootView, id);
      if (loadImage == null) {
        break missingId;
      }

      id = R.id.loadingProgressBar;
      ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      // Taken from rootView directly rather than looked up, so this step cannot fail and needs no
      // break. The same cast below means a root that is not a ConstraintLayout throws
      // ClassCastException.
      ConstraintLayout mediaAttachmentContent = (ConstraintLayout) rootView;

      // Reached only after all four lookups succeed; the root is passed twice, once as the root
      // and once as mediaAttachmentContent.
      return new StreamUiGiphyMediaAttachmentViewBinding((ConstraintLayout) rootView, giphyLabel,
          imageView, loadImage, loadingProgressBar, mediaAttachmentContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
