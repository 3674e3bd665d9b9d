/*
 * Inflates or wraps the unsupported-attachment preview layout, a ConstraintLayout holding an icon,
 * a remove ImageButton and a TextView. Both inflate forms end in bind, which treats the root
 * itself as attachmentContainer and looks up the other three children in order. A binding is built
 * only when all three are found; otherwise bind throws naming the first id missing.
 */
package io.getstream.chat.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.getstream.chat.android.ui.R;

public final class StreamUiUnsupportedAttachmentPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout attachmentContainer;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final ImageButton removeButton;

  @NonNull
  public final TextView titleImageView;

  @NonNull
  public static StreamUiUnsupportedAttachmentPreviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamUiUnsupportedAttachmentPreviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching and added only when attachToParent is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.stream_ui_unsupported_attachment_preview, parent, false);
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

  private StreamUiUnsupportedAttachmentPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout attachmentContainer, @NonNull ImageView iconImageView,
      @NonNull ImageButton removeButton, @NonNull TextView titleImageView) {
    this.rootView = rootView;
    this.attachmentContainer = attachmentContainer;
    this.iconImageView = iconImageView;
    this.removeButton = removeButton;
    this.titleImageView = titleImageView;
  }

  @NonNull
  public static StreamUiUnsupportedAttachmentPreviewBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // attachmentContainer is the root cast, not a looked-up child, so it has no null check and
      // getRoot returns the same object. A root that is not a ConstraintLayout throws
      // ClassCastException here, before any lookup.
      ConstraintLayout attachmentContainer = (ConstraintLayout) rootView;

      id = R.id.iconImageView;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      // removeButton is checked only after iconImageView was found, so a layout missing both
      // reports iconImageView.
      id = R.id.removeButton;
      ImageButton removeButton = ViewBindings.findChildViewById(rootView, id);
      if (removeButton == null) {
        break missingId;
      }

      id = R.id.titleImageView;
      TextView titleImageView = ViewBindings.findChildViewById(rootView, id);
      if (titleImageView == null) {
        break missingId;
      }

      return new StreamUiUnsupportedAttachmentPreviewBinding((ConstraintLayout) rootView,
          attachmentContainer, iconImageView, removeButton, titleImageView);
    }
    // Reached only through a break, with id holding the failed lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
