/*
 * Wraps the media attachment grid layout: a ConstraintLayout root with a date container, a date
 * TextView and a RecyclerView for the media. bind resolves these three by id, and both inflate
 * methods end in bind, so a binding exists only when every child was found. The RecyclerView is
 * handed out as is; this code sets no adapter or layout manager on it.
 */
package io.getstream.chat.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.getstream.chat.android.ui.R;

public final class StreamUiMediaAttachmentGridViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout dateContainer;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final RecyclerView mediaRecyclerView;

  @NonNull
  public static StreamUiMediaAttachmentGridViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamUiMediaAttachmentGridViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. The view is added by hand below, which throws
    // if parent is null.
    View root = inflater.inflate(R.layout.stream_ui_media_attachment_grid_view, parent, false);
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

  private StreamUiMediaAttachmentGridViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout dateContainer, @NonNull TextView dateTextView,
      @NonNull RecyclerView mediaRecyclerView) {
    this.rootView = rootView;
    this.dateContainer = dateContainer;
    this.dateTextView = dateTextView;
    this.mediaRecyclerView = mediaRecyclerView;
  }

  @NonNull
  public static StreamUiMediaAttachmentGridViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Example: if dateContainer is absent, the break fires at once with id still
      // R.id.dateContainer, and neither dateTextView nor mediaRecyclerView is searched.
      id = R.id.dateContainer;
      FrameLayout dateContainer = ViewBindings.findChildViewById(rootView, id);
      if (dateContainer == null) {
        break missingId;
      }

      id = R.id.dateTextView;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.mediaRecyclerView;
      RecyclerView mediaRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mediaRecyclerView == null) {
        break missingId;
      }

      // The cast is deferred until all three lookups succeed, so a missing child is reported
      // before a wrong root type.
      return new StreamUiMediaAttachmentGridViewBinding((ConstraintLayout) rootView, dateContainer,
          dateTextView, mediaRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
