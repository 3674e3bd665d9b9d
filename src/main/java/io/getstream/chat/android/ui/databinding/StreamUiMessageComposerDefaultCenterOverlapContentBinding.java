/*
 * Binds the overlay that sits over the composer's center area during voice recording. inflate adds
 * the layout to the caller's parent. bind looks up nine required children under that parent:
 * complete, delete, playback and stop icons, a slider label, a timer label, a waveform view and
 * two guidelines. All references are stored in final fields through the private constructor. bind
 * stops at the first child it cannot find and throws with that child's resource name, so no
 * binding is created with a missing reference.
 */
package io.getstream.chat.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.getstream.chat.android.ui.R;
import io.getstream.chat.android.ui.feature.messages.list.adapter.view.internal.WaveformView;

public final class StreamUiMessageComposerDefaultCenterOverlapContentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Guidelines are ConstraintLayout positioning helpers. bind still treats both as required, so
   * removing either from the layout makes bind throw.
   */
  @NonNull
  public final Guideline horizontalGuideline;

  @NonNull
  public final ImageView recordingComplete;

  @NonNull
  public final ImageView recordingDelete;

  @NonNull
  public final ImageView recordingPlayback;

  /**
   * recordingSlider is typed as a TextView, so the view with this ID must be a TextView or a
   * subclass of it, or the assignment in bind fails.
   */
  @NonNull
  public final TextView recordingSlider;

  @NonNull
  public final ImageView recordingStop;

  @NonNull
  public final TextView recordingTimer;

  @NonNull
  public final WaveformView recordingWaveform;

  @NonNull
  public final Guideline verticalGuideline;

  private StreamUiMessageComposerDefaultCenterOverlapContentBinding(@NonNull View rootView,
      @NonNull Guideline horizontalGuideline, @NonNull ImageView recordingComplete,
      @NonNull ImageView recordingDelete, @NonNull ImageView recordingPlayback,
      @NonNull TextView recordingSlider, @NonNull ImageView recordingStop,
      @NonNull TextView recordingTimer, @NonNull WaveformView recordingWaveform,
      @NonNull Guideline verticalGuideline) {
    this.rootView = rootView;
    this.horizontalGuideline = horizontalGuideline;
    this.recordingComplete = recordingComplete;
    this.recordingDelete = recordingDelete;
    this.recordingPlayback = recordingPlayback;
    this.recordingSlider = recordingSlider;
    this.recordingStop = recordingStop;
    this.recordingTimer = recordingTimer;
    this.recordingWaveform = recordingWaveform;
    this.verticalGuideline = verticalGuideline;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamUiMessageComposerDefaultCenterOverlapContentBinding bind(
      @NonNull View rootView) {
    int id;
    missingId: {
      // Nine lookups run in a fixed order, and id is updated before each one. If recordingTimer is
      // missing, the first six are found, and the break leaves id at R.id.recordingTimer.
      id = R.id.horizontalGuideline;
      Guideline horizontalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (horizontalGuideline == null) {
        break missingId;
      }

      id = R.id.recordingComplete;
      ImageView recordingComplete = ViewBindings.findChildViewById(rootView, id);
      if (recordingComplete == null) {
        break missingId;
      }

      id = R.id.recordingDelete;
      ImageView recordingDelete = ViewBindings.findChildViewById(rootView, id);
      if (recordingDelete == null) {
        break missingId;
      }

      id = R.id.recordingPlayback;
      ImageView recordingPlayback = ViewBindings.findChildViewById(rootView, id);
      if (recordingPlayback == null) {
        break missingId;
      }

      id = R.id.recordingSlider;
      TextView recordingSlider = ViewBindings.findChildViewById(rootView, id);
      if (recordingSlider == null) {
        break missingId;
      }

      id = R.id.recordingStop;
      ImageView recordingStop = ViewBindings.findChildViewById(rootView, id);
      if (recordingStop == null) {
        break missingId;
      }

      id = R.id.recordingTimer;
      TextView recordingTimer = ViewBindings.findChildViewById(rootView, id);
      if (recordingTimer == null) {
        break missingId;
      }

      id = R.id.recordingWaveform;
      // WaveformView is a custom view class. A view with this ID of any other class throws
      // ClassCastException here instead of taking the null path.
      WaveformView recordingWaveform = ViewBindings.findChildViewById(rootView, id);
      if (recordingWaveform == null) {
        break missingId;
      }

      id = R.id.verticalGuideline;
      Guideline verticalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideline == null) {
        break missingId;
      }

      return new StreamUiMessageComposerDefaultCenterOverlapContentBinding(rootView,
          horizontalGuideline, recordingComplete, recordingDelete, recordingPlayback,
          recordingSlider, recordingStop, recordingTimer, recordingWaveform, verticalGuideline);
    }
    // getResourceName turns the numeric id into its "package:id/name" form. For the case above,
    // the message ends with the recordingTimer name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static StreamUiMessageComposerDefaultCenterOverlapContentBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The check still runs despite @NonNull, because the annotation is not enforced at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to parent, and parent is what bind searches
    // and what getRoot returns.
    inflater.inflate(R.layout.stream_ui_message_composer_default_center_overlap_content, parent);
    return bind(parent);
  }
}
