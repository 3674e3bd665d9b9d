/*
 * Holds typed references to the views of the selected-attachment media item layout: a close
 * button, a shaped image and an error text under a ConstraintLayout root. Callers either inflate
 * the layout through one of the two inflate methods, which both end in bind, or call bind on a
 * root they already have. bind resolves each child by id once, so the public fields can be used
 * afterwards without further lookups.
 */
package io.getstream.chat.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import io.getstream.chat.android.ui.R;

public final class StreamUiItemSelectedAttachmentMediaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final ShapeableImageView ivMedia;

  @NonNull
  public final TextView tvError;

  @NonNull
  public static StreamUiItemSelectedAttachmentMediaBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamUiItemSelectedAttachmentMediaBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, so the parent only supplies layout params here; attaching is done
    // by hand below. With attachToParent true the parent must be non-null, since addView is called
    // on it.
    View root = inflater.inflate(R.layout.stream_ui_item_selected_attachment_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private StreamUiItemSelectedAttachmentMediaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnClose, @NonNull ShapeableImageView ivMedia, @NonNull TextView tvError) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.ivMedia = ivMedia;
    this.tvError = tvError;
  }

  @NonNull
  public static StreamUiItemSelectedAttachmentMediaBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups run in field order. If ivMedia is missing, id still holds R.id.ivMedia at the break,
    // tvError is never searched, and the exception names ivMedia.
    missingId: {
      id = R.id.btnClose;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.ivMedia;
      ShapeableImageView ivMedia = ViewBindings.findChildViewById(rootView, id);
      if (ivMedia == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      return new StreamUiItemSelectedAttachmentMediaBinding((ConstraintLayout) rootView, btnClose,
          ivMedia, tvError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
