/*
 * Wraps the media attachment preview layout: a ConstraintLayout root with a thumbnail image, a
 * remove button, a play icon card and a play icon image. Callers inflate it or bind an existing
 * root. bind finds the four children by id in a fixed order and throws on the first that is
 * absent, naming it by resource name.
 */
package io.getstream.chat.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import io.getstream.chat.android.ui.R;

public final class StreamUiMediaAttachmentPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView playIconCardView;

  @NonNull
  public final ImageView playIconImageView;

  @NonNull
  public final ImageButton removeButton;

  @NonNull
  public final ShapeableImageView thumbImageView;

  @NonNull
  public static StreamUiMediaAttachmentPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamUiMediaAttachmentPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params at inflation. The view is attached in the following
    // step, and parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.stream_ui_media_attachment_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns the same ConstraintLayout that bind received, already cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private StreamUiMediaAttachmentPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView playIconCardView, @NonNull ImageView playIconImageView,
      @NonNull ImageButton removeButton, @NonNull ShapeableImageView thumbImageView) {
    this.rootView = rootView;
    this.playIconCardView = playIconCardView;
    this.playIconImageView = playIconImageView;
    this.removeButton = removeButton;
    this.thumbImageView = thumbImageView;
  }

  @NonNull
  public static StreamUiMediaAttachmentPreviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Lookup order is playIconCardView, playIconImageView, removeButton, thumbImageView. With
      // the card found but the icon image missing, id is left at R.id.playIconImageView and the
      // last two are never searched.
      id = R.id.playIconCardView;
      CardView playIconCardView = ViewBindings.findChildViewById(rootView, id);
      if (playIconCardView == null) {
        break missingId;
      }

      id = R.id.playIconImageView;
      ImageView playIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (playIconImageView == null) {
        break missingId;
      }

      id = R.id.removeButton;
      ImageButton removeButton = ViewBindings.findChildViewById(rootView, id);
      if (removeButton == null) {
        break missingId;
      }

      id = R.id.thumbImageView;
      ShapeableImageView thumbImageView = ViewBindings.findChildViewById(rootView, id);
      if (thumbImageView == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after every lookup, so a missing child is reported before
      // a wrong root type could throw ClassCastException.
      return new StreamUiMediaAttachmentPreviewBinding((ConstraintLayout) rootView, playIconCardView,
          playIconImageView, removeButton, thumbImageView);
    }
    // Reached only through a break, so id is the first child not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
