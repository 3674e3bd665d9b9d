/*
 * Wraps the link attachment view layout: a ConstraintLayout root with title and description texts,
 * a label container and label text, a preview container and preview image, and a progress bar.
 * Both inflate paths end in bind, which resolves all seven children by id in alphabetical field
 * order and stops at the first one missing. After bind every field is non-null and points into the
 * root's tree, so callers update those views directly.
 */
package io.getstream.chat.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.getstream.chat.android.ui.R;

public final class StreamUiLinkAttachmentsViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final FrameLayout labelContainer;

  @NonNull
  public final TextView labelTextView;

  @NonNull
  public final FrameLayout linkPreviewContainer;

  @NonNull
  public final ImageView linkPreviewImageView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public static StreamUiLinkAttachmentsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamUiLinkAttachmentsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with the parent used only for layout params. The addView below requires
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.stream_ui_link_attachments_view, parent, false);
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

  private StreamUiLinkAttachmentsViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descriptionTextView, @NonNull FrameLayout labelContainer,
      @NonNull TextView labelTextView, @NonNull FrameLayout linkPreviewContainer,
      @NonNull ImageView linkPreviewImageView, @NonNull ProgressBar progressBar,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.descriptionTextView = descriptionTextView;
    this.labelContainer = labelContainer;
    this.labelTextView = labelTextView;
    this.linkPreviewContainer = linkPreviewContainer;
    this.linkPreviewImageView = linkPreviewImageView;
    this.progressBar = progressBar;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static StreamUiLinkAttachmentsViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Each step overwrites id before its search, so whichever break fires, id names that exact
      // view. For example, with the first four found and linkPreviewImageView missing, the message
      // names linkPreviewImageView, and progressBar and titleTextView are skipped.
      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.labelContainer;
      FrameLayout labelContainer = ViewBindings.findChildViewById(rootView, id);
      if (labelContainer == null) {
        break missingId;
      }

      id = R.id.labelTextView;
      TextView labelTextView = ViewBindings.findChildViewById(rootView, id);
      if (labelTextView == null) {
        break missingId;
      }

      id = R.id.linkPreviewContainer;
      FrameLayout linkPreviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (linkPreviewContainer == null) {
        break missingId;
      }

      id = R.id.linkPreviewImageView;
      ImageView linkPreviewImageView = ViewBindings.findChildViewById(rootView, id);
      if (linkPreviewImageView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root cast runs only once all seven children exist, so a missing child is reported
      // ahead of a ClassCastException for a wrong root type.
      return new StreamUiLinkAttachmentsViewBinding((ConstraintLayout) rootView, descriptionTextView,
          labelContainer, labelTextView, linkPreviewContainer, linkPreviewImageView, progressBar,
          titleTextView);
    }
    // The numeric id is turned into its resource name, so the NullPointerException message says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
