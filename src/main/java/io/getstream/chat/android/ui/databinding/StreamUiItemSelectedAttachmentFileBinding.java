/*
 * Binds the stream_ui_item_selected_attachment_file layout: a ConstraintLayout root with
 * ivFileThumb, tvClose, tvFileSize and tvFileTitle. The inflate overloads create the view and hand
 * it to bind. bind resolves those four children in field order and returns a binding carrying all
 * of them, or throws with the resource name of the first it cannot find.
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

public final class StreamUiItemSelectedAttachmentFileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFileThumb;

  /**
   * tvClose is typed ImageButton, so the view carrying that ID must be an ImageButton or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final ImageButton tvClose;

  @NonNull
  public final TextView tvFileSize;

  @NonNull
  public final TextView tvFileTitle;

  private StreamUiItemSelectedAttachmentFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivFileThumb, @NonNull ImageButton tvClose, @NonNull TextView tvFileSize,
      @NonNull TextView tvFileTitle) {
    this.rootView = rootView;
    this.ivFileThumb = ivFileThumb;
    this.tvClose = tvClose;
    this.tvFileSize = tvFileSize;
    this.tvFileTitle = tvFileTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamUiItemSelectedAttachmentFileBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamUiItemSelectedAttachmentFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false because with true the inflater returns parent rather than the new
    // root, which bind could not use; attaching is instead done by addView below.
    View root = inflater.inflate(R.layout.stream_ui_item_selected_attachment_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreamUiItemSelectedAttachmentFileBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.ivFileThumb;
      ImageView ivFileThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivFileThumb == null) {
        break missingId;
      }

      id = R.id.tvClose;
      // Lookups run in field order, so with both tvClose and tvFileSize absent only tvClose is
      // reported.
      ImageButton tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvFileSize;
      TextView tvFileSize = ViewBindings.findChildViewById(rootView, id);
      if (tvFileSize == null) {
        break missingId;
      }

      id = R.id.tvFileTitle;
      TextView tvFileTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFileTitle == null) {
        break missingId;
      }

      // rootView is cast here, not earlier, so a root of the wrong class fails only after all its
      // children were found.
      return new StreamUiItemSelectedAttachmentFileBinding((ConstraintLayout) rootView, ivFileThumb,
          tvClose, tvFileSize, tvFileTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
