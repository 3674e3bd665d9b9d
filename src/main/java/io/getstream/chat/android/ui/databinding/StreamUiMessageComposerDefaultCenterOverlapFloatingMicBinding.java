/*
 * Exposes a layout made of one ImageView as a typed binding. inflate builds the view from the
 * layout resource, optionally adds it to a parent, and passes it to bind. bind guards against
 * null, casts the view to ImageView and keeps it as the value getRoot returns.
 */
package io.getstream.chat.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.getstream.chat.android.ui.R;

/**
 * A view binding class for the {@link R.layout#stream_ui_message_composer_default_center_overlap_floating_mic}
 * layout.
 */
public final class StreamUiMessageComposerDefaultCenterOverlapFloatingMicBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * @return a new instance of {@link StreamUiMessageComposerDefaultCenterOverlapFloatingMicBinding} of this layout.
   */
  @NonNull
  public static StreamUiMessageComposerDefaultCenterOverlapFloatingMicBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with parent null and attachToParent false, which gives a
    // detached view.
    return inflate(inflater, null, false);
  }

  /**
   * @return a new instance of {@link StreamUiMessageComposerDefaultCenterOverlapFloatingMicBinding}
   * of this layout.
   */
  @NonNull
  public static StreamUiMessageComposerDefaultCenterOverlapFloatingMicBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView applies the parent's layout params but
    // attaches the view at most once; attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.stream_ui_message_composer_default_center_overlap_floating_mic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  private StreamUiMessageComposerDefaultCenterOverlapFloatingMicBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static StreamUiMessageComposerDefaultCenterOverlapFloatingMicBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any view that is not an ImageView ends in ClassCastException here.
    return new StreamUiMessageComposerDefaultCenterOverlapFloatingMicBinding((ImageView) rootView);
  }
}
