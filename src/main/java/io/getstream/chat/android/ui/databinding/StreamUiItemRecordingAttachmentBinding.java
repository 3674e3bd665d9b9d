/*
 * Binds the stream_ui_item_recording_attachment layout: a FrameLayout root with seven required
 * children, namely actionButton, fileSize, fileTitle, fileTypeIcon, an AudioRecordPlayerView, a
 * ProgressBar and the uploadingContainer ConstraintLayout. inflate creates the view and defers to
 * bind, which looks the children up one by one and either returns a binding holding all of them or
 * throws naming the first absent ID. The fields are public and final, so callers read the views
 * directly and the set of views never changes after construction.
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
import io.getstream.chat.android.ui.feature.messages.list.adapter.view.internal.AudioRecordPlayerView;

public final class StreamUiItemRecordingAttachmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView actionButton;

  @NonNull
  public final TextView fileSize;

  @NonNull
  public final TextView fileTitle;

  @NonNull
  public final ImageView fileTypeIcon;

  @NonNull
  public final AudioRecordPlayerView playerView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout uploadingContainer;

  private StreamUiItemRecordingAttachmentBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView actionButton, @NonNull TextView fileSize, @NonNull TextView fileTitle,
      @NonNull ImageView fileTypeIcon, @NonNull AudioRecordPlayerView playerView,
      @NonNull ProgressBar progressBar, @NonNull ConstraintLayout uploadingContainer) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.fileSize = fileSize;
    this.fileTitle = fileTitle;
    this.fileTypeIcon = fileTypeIcon;
    this.playerView = playerView;
    this.progressBar = progressBar;
    this.uploadingContainer = uploadingContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamUiItemRecordingAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamUiItemRecordingAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The one-argument inflate reaches here with a null parent and false, so no parent is touched
    // on that path.
    View root = inflater.inflate(R.layout.stream_ui_item_recording_attachment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreamUiItemRecordingAttachmentBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.actionButton;
      // findChildViewById is generic, so the assignment casts the match; a view with this ID but
      // another class throws ClassCastException rather than counting as missing.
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

      // For the same reason, playerView must be an AudioRecordPlayerView or a subclass; a plain
      // View with this ID would fail the cast.
      id = R.id.playerView;
      AudioRecordPlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // Worked case: if only progressBar is absent, the five lookups before it succeed, id is left
      // at R.id.progressBar, and the thrown message names that resource.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.uploadingContainer;
      ConstraintLayout uploadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (uploadingContainer == null) {
        break missingId;
      }

      return new StreamUiItemRecordingAttachmentBinding((FrameLayout) rootView, actionButton,
          fileSize, fileTitle, fileTypeIcon, playerView, progressBar, uploadingContainer);
    }
    // getResourceName gives the full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
