/*
 * Wraps the preview layout that holds an AudioRecordPlayerView and a remove button under a
 * FrameLayout root. The inflate overloads create the view tree and pass it to bind. bind checks
 * that both children exist before calling the private constructor, so neither field is ever null.
 */
package io.getstream.chat.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.getstream.chat.android.ui.R;
import io.getstream.chat.android.ui.feature.messages.list.adapter.view.internal.AudioRecordPlayerView;

public final class StreamUiAudioRecordPlayerPreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AudioRecordPlayerView playerView;

  @NonNull
  public final ImageButton removeButton;

  @NonNull
  public static StreamUiAudioRecordPlayerPreviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamUiAudioRecordPlayerPreviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the parent only provides layout parameters. The view is added
    // below if requested, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.stream_ui_audio_record_player_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  private StreamUiAudioRecordPlayerPreviewBinding(@NonNull FrameLayout rootView,
      @NonNull AudioRecordPlayerView playerView, @NonNull ImageButton removeButton) {
    this.rootView = rootView;
    this.playerView = playerView;
    this.removeButton = removeButton;
  }

  @NonNull
  public static StreamUiAudioRecordPlayerPreviewBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.playerView;
      // The result is assigned as AudioRecordPlayerView. A view with this id of another class
      // throws ClassCastException rather than the missing-view exception.
      AudioRecordPlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.removeButton;
      ImageButton removeButton = ViewBindings.findChildViewById(rootView, id);
      if (removeButton == null) {
        break missingId;
      }

      // The root cast comes after both lookups, so a missing child is reported even when the root
      // is not a FrameLayout. Only with both children present does a wrong root type throw
      // ClassCastException.
      return new StreamUiAudioRecordPlayerPreviewBinding((FrameLayout) rootView, playerView,
          removeButton);
    }
    // Names the id assigned just before the break. When both children are absent, that is
    // playerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
