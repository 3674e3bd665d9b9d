/*
 * Binds the file attachment list item. inflate loads the layout without attaching it, adds it to a
 * parent only on request, and hands the root to bind. bind looks up the five required children by
 * ID before building the holder. The root must be a ConstraintLayout, and a missing child makes
 * bind throw with that child's resource name, so a caller gets either every field filled or an
 * exception.
 */
package io.getstream.chat.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.getstream.chat.android.ui.R;

/**
 * The file attachment list item.
 */
public final class StreamUiItemFileAttachmentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as the layout's
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView actionButton;

  @NonNull
  public final TextView fileSize;

  @NonNull
  public final TextView fileTitle;

  @NonNull
  public final ImageView fileTypeIcon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public static StreamUiItemFileAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamUiItemFileAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view afterwards lets this method hand the inflated root to
    // bind, rather than the parent that LayoutInflater returns when it attaches the view itself.
    View root = inflater.inflate(R.layout.stream_ui_item_file_attachment, parent, false);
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

  private StreamUiItemFileAttachmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView actionButton, @NonNull TextView fileSize, @NonNull TextView fileTitle,
      @NonNull ImageView fileTypeIcon, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.fileSize = fileSize;
    this.fileTitle = fileTitle;
    this.fileTypeIcon = fileTypeIcon;
    this.progressBar = progressBar;
  }

  @NonNull
  public static StreamUiItemFileAttachmentBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its ID kept for the error message.
    int id;
    // Lookups run in a fixed order and the first null result breaks out. For example, if both
    // fileSize and progressBar are absent, the message names fileSize, because its ID was the
    // value in id when the block was left.
    missingId: {
      id = R.id.actionButton;
      ImageView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.fileSize;
      TextView fileSize = ViewBindings.findChildViewById(rootView, id);
      if (fileSize == null) {
        break missingId;
      }

      id = R.id.fileTitle;
      TextView fileTitle = ViewBindings.findChildViewById(rootView, id);
      if (fileTitle == null) {
        break missingId;
      }

      id = R.id.fileTypeIcon;
      ImageView fileTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (fileTypeIcon == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; a root that is not a ConstraintLayout throws
      // a ClassCastException here.
      return new StreamUiItemFileAttachmentBinding((ConstraintLayout) rootView, actionButton,
          fileSize, fileTitle, fileTypeIcon, progressBar);
    }
    // getResourceName turns the stored numeric ID into its full resource name, so the exception
    // text names the missing view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
