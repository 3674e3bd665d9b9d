/*
 * Holds the views of one gallery image page: a PhotoView, a placeholder ImageView and a
 * ProgressBar, under a ConstraintLayout root. The inflate overloads load the layout and pass its
 * root to bind. bind looks up the three views by id, in the order photo, placeholder, progress. It
 * either returns the holder or throws a NullPointerException naming the first missing id.
 */
package io.getstream.chat.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.getstream.chat.android.ui.R;
import io.getstream.photoview.PhotoView;

public final class StreamUiItemAttachmentGalleryImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * PhotoView comes from the io.getstream.photoview library imported above; this binding only
   * stores the reference.
   */
  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final ImageView placeHolderImageView;

  @NonNull
  public final ProgressBar progressBar;

  private StreamUiItemAttachmentGalleryImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull PhotoView photoView, @NonNull ImageView placeHolderImageView,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.photoView = photoView;
    this.placeHolderImageView = placeHolderImageView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamUiItemAttachmentGalleryImageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamUiItemAttachmentGalleryImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in this call so the inflater returns the layout root; when attachToParent
    // is true, the root is added to parent afterwards.
    View root = inflater.inflate(R.layout.stream_ui_item_attachment_gallery_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreamUiItemAttachmentGalleryImageBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id to report it.
    int id;
    missingId: {
      id = R.id.photoView;
      // The result is cast to PhotoView at this assignment, so a view with this id but another
      // class fails with ClassCastException.
      PhotoView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.placeHolderImageView;
      ImageView placeHolderImageView = ViewBindings.findChildViewById(rootView, id);
      if (placeHolderImageView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null; a root that is not a
      // ConstraintLayout fails on this cast.
      return new StreamUiItemAttachmentGalleryImageBinding((ConstraintLayout) rootView, photoView,
          placeHolderImageView, progressBar);
    }
    // id holds the id whose lookup failed, and getResourceName turns it into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
