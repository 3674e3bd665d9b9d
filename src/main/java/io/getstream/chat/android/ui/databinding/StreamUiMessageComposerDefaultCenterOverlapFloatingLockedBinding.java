/*
 * Wraps a layout made of a single ImageView root. Callers get the binding either from inflate,
 * which builds the view and then calls bind, or from bind directly on an existing view. bind
 * rejects null, casts the view to ImageView and stores it for getRoot.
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
 * A view binding class for the {@link R.layout#stream_ui_message_composer_default_center_overlap_floating_locked}
 * layout.
 */
public final class StreamUiMessageComposerDefaultCenterOverlapFloatingLockedBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * @return a new instance of {@link StreamUiMessageComposerDefaultCenterOverlapFloatingLockedBinding}
   * of this layout.
   */
  @NonNull
  public static StreamUiMessageComposerDefaultCenterOverlapFloatingLockedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root has no parent and its layout
    // params are not resolved against one.
    return inflate(inflater, null, false);
  }

  /**
   * @return a new instance of {@link StreamUiMessageComposerDefaultCenterOverlapFloatingLockedBinding}
   * of this layout.
   */
  @NonNull
  public static StreamUiMessageComposerDefaultCenterOverlapFloatingLockedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; the optional addView below does it once, after the
    // view is built. With attachToParent true and parent null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.stream_ui_message_composer_default_center_overlap_floating_locked, parent, false);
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

  private StreamUiMessageComposerDefaultCenterOverlapFloatingLockedBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static StreamUiMessageComposerDefaultCenterOverlapFloatingLockedBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException unless the view is an ImageView.
    return new StreamUiMessageComposerDefaultCenterOverlapFloatingLockedBinding((ImageView) rootView);
  }
}
