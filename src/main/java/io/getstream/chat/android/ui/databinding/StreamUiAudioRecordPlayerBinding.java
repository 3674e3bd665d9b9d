/*
 * Wraps the audio player layout, giving typed access to the player's controls, texts and progress
 * views. Unlike the neighbouring bindings it has no standalone inflate. inflate requires a parent,
 * inflates the layout into it and then binds the parent itself, so the parent becomes the root.
 * bind resolves eight children in a fixed order and throws for the first one that is absent. A
 * returned instance therefore always holds non-null references.
 */
package io.getstream.chat.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.getstream.chat.android.ui.R;
import io.getstream.chat.android.ui.feature.messages.list.adapter.view.internal.AudioWavesSeekBar;

public final class StreamUiAudioRecordPlayerBinding implements ViewBinding {
  /**
   * Typed as View because the root is whatever parent was passed to inflate, not an element of the
   * layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView audioFileIcon;

  @NonNull
  public final FrameLayout audioFileIconContainer;

  @NonNull
  public final AudioWavesSeekBar audioSeekBar;

  @NonNull
  public final AppCompatTextView audioSpeedButton;

  @NonNull
  public final AppCompatTextView duration;

  @NonNull
  public final AppCompatImageButton playButton;

  @NonNull
  public final FrameLayout playbackProgressContainer;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private StreamUiAudioRecordPlayerBinding(@NonNull View rootView,
      @NonNull AppCompatImageView audioFileIcon, @NonNull FrameLayout audioFileIconContainer,
      @NonNull AudioWavesSeekBar audioSeekBar, @NonNull AppCompatTextView audioSpeedButton,
      @NonNull AppCompatTextView duration, @NonNull AppCompatImageButton playButton,
      @NonNull FrameLayout playbackProgressContainer, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.audioFileIcon = audioFileIcon;
    this.audioFileIconContainer = audioFileIconContainer;
    this.audioSeekBar = audioSeekBar;
    this.audioSpeedButton = audioSpeedButton;
    this.duration = duration;
    this.playButton = playButton;
    this.playbackProgressContainer = playbackProgressContainer;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamUiAudioRecordPlayerBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    // A break from any check jumps past the return to the code that builds the exception message.
    missingId: {
      // Lookups run in field order. For example, if both duration and progressBar are missing, the
      // message names duration, because its check comes first.
      id = R.id.audioFileIcon;
      AppCompatImageView audioFileIcon = ViewBindings.findChildViewById(rootView, id);
      if (audioFileIcon == null) {
        break missingId;
      }

      id = R.id.audioFileIconContainer;
      FrameLayout audioFileIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (audioFileIconContainer == null) {
        break missingId;
      }

      id = R.id.audioSeekBar;
      // The result is assigned as AudioWavesSeekBar. A view with this id of an unrelated class
      // therefore throws ClassCastException here instead of being reported as missing.
      AudioWavesSeekBar audioSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (audioSeekBar == null) {
        break missingId;
      }

      id = R.id.audioSpeedButton;
      AppCompatTextView audioSpeedButton = ViewBindings.findChildViewById(rootView, id);
      if (audioSpeedButton == null) {
        break missingId;
      }

      id = R.id.duration;
      AppCompatTextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.playButton;
      AppCompatImageButton playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.playbackProgressContainer;
      FrameLayout playbackProgressContainer = ViewBindings.findChildViewById(rootView, id);
      if (playbackProgressContainer == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new StreamUiAudioRecordPlayerBinding(rootView, audioFileIcon, audioFileIconContainer,
          audioSeekBar, audioSpeedButton, duration, playButton, playbackProgressContainer,
          progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static StreamUiAudioRecordPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked before inflating, so a null parent fails with a message naming the argument rather
    // than somewhere inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches the inflated layout to parent, so the views end up
    // beneath parent, where bind's lookups search.
    inflater.inflate(R.layout.stream_ui_audio_record_player, parent);
    // Binding parent rather than the inflated result makes the caller's container the root
    // returned by getRoot.
    return bind(parent);
  }
}
