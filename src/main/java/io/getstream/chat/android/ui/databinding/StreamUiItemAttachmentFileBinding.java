/*
 * Holds the views of one file attachment item: two TextViews for the file name and size, an
 * ImageView for the file type, and a CheckedTextView selection indicator, under a ConstraintLayout
 * root. inflate loads the item layout, optionally adds it to a parent, and hands its root to bind.
 * bind resolves each view by id and throws a NullPointerException naming the first one missing.
 */
package io.getstream.chat.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.getstream.chat.android.ui.R;

public final class StreamUiItemAttachmentFileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fileNameTextView;

  @NonNull
  public final TextView fileSizeTextView;

  @NonNull
  public final ImageView fileTypeImageView;

  /**
   * CheckedTextView keeps a checked state, so selection can be shown through setChecked and read
   * back with isChecked.
   */
  @NonNull
  public final CheckedTextView selectionIndicator;

  private StreamUiItemAttachmentFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView fileNameTextView, @NonNull TextView fileSizeTextView,
      @NonNull ImageView fileTypeImageView, @NonNull CheckedTextView selectionIndicator) {
    this.rootView = rootView;
    this.fileNameTextView = fileNameTextView;
    this.fileSizeTextView = fileSizeTextView;
    this.fileTypeImageView = fileTypeImageView;
    this.selectionIndicator = selectionIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamUiItemAttachmentFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamUiItemAttachmentFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the item root for bind; the parent
    // only supplies layout params, and attaching is done below when requested.
    View root = inflater.inflate(R.layout.stream_ui_item_attachment_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreamUiItemAttachmentFileBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id to report it.
    int id;
    missingId: {
      id = R.id.fileNameTextView;
      // A view with this id but another class throws ClassCastException at this assignment rather
      // than breaking out.
      TextView fileNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (fileNameTextView == null) {
        break missingId;
      }

      id = R.id.fileSizeTextView;
      TextView fileSizeTextView = ViewBindings.findChildViewById(rootView, id);
      if (fileSizeTextView == null) {
        break missingId;
      }

      id = R.id.fileTypeImageView;
      ImageView fileTypeImageView = ViewBindings.findChildViewById(rootView, id);
      if (fileTypeImageView == null) {
        break missingId;
      }

      id = R.id.selectionIndicator;
      // This is checked last, so it is reported only when the three earlier lookups all succeeded.
      CheckedTextView selectionIndicator = ViewBindings.findChildViewById(rootView, id);
      if (selectionIndicator == null) {
        break missingId;
      }

      // The cast requires the item root to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new StreamUiItemAttachmentFileBinding((ConstraintLayout) rootView, fileNameTextView,
          fileSizeTextView, fileTypeImageView, selectionIndicator);
    }
    // getResourceName gives the full package:type/entry name of id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
