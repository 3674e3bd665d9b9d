/*
 * Gives typed access to one file attachment preview row: a ConstraintLayout root holding a name
 * label, a size label, a thumbnail image and a remove button. inflate loads
 * stream_ui_file_attachment_preview and passes the root to bind. bind finds the four children by
 * id in a fixed order and only then calls the private constructor. A missing child ends the lookup
 * at that point and becomes a NullPointerException naming its resource id.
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

public final class StreamUiFileAttachmentPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fileNameTextView;

  @NonNull
  public final TextView fileSizeTextView;

  @NonNull
  public final ImageView fileThumbImageView;

  @NonNull
  public final ImageButton removeButton;

  private StreamUiFileAttachmentPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView fileNameTextView, @NonNull TextView fileSizeTextView,
      @NonNull ImageView fileThumbImageView, @NonNull ImageButton removeButton) {
    this.rootView = rootView;
    this.fileNameTextView = fileNameTextView;
    this.fileSizeTextView = fileSizeTextView;
    this.fileThumbImageView = fileThumbImageView;
    this.removeButton = removeButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamUiFileAttachmentPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamUiFileAttachmentPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the parent only shapes the layout parameters. The addView below
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.stream_ui_file_attachment_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreamUiFileAttachmentPreviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before each lookup lets the shared error path below report the exact view that
      // failed. For example, a layout lacking fileSizeTextView stops here, and the message names
      // fileSizeTextView.
      id = R.id.fileNameTextView;
      TextView fileNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (fileNameTextView == null) {
        break missingId;
      }

      id = R.id.fileSizeTextView;
      TextView fileSizeTextView = ViewBindings.findChildViewById(rootView, id);
      if (fileSizeTextView == null) {
        break missingId;
      }

      id = R.id.fileThumbImageView;
      ImageView fileThumbImageView = ViewBindings.findChildViewById(rootView, id);
      if (fileThumbImageView == null) {
        break missingId;
      }

      id = R.id.removeButton;
      ImageButton removeButton = ViewBindings.findChildViewById(rootView, id);
      if (removeButton == null) {
        break missingId;
      }

      // The root is cast, not looked up, so it must be a ConstraintLayout; any other root throws a
      // ClassCastException here, after all four children were found.
      return new StreamUiFileAttachmentPreviewBinding((ConstraintLayout) rootView, fileNameTextView,
          fileSizeTextView, fileThumbImageView, removeButton);
    }
    // Only a break reaches this point, so id has always been set to the failed lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
