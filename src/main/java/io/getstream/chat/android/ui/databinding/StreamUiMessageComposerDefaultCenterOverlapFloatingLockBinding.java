/*
 * Gives typed access to a layout whose root is a single ImageView. Both inflate overloads end in
 * bind, which checks the root for null, casts it to ImageView and wraps it. getRoot then returns
 * that same view, and the binding holds no other state.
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
 * A view binding class for the {@link R.layout#stream_ui_message_composer_default_center_overlap_floating_lock}
 * layout.
 */
public final class StreamUiMessageComposerDefaultCenterOverlapFloatingLockBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * @return a new instance of {@link StreamUiMessageComposerDefaultCenterOverlapFloatingLockBinding} of this layout.
   */
  @NonNull
  public static StreamUiMessageComposerDefaultCenterOverlapFloatingLockBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing a null parent and false builds the view without a parent's layout params and leaves
    // it detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  /**
   * @return a new instance of {@link StreamUiMessageComposerDefaultCenterOverlapFloatingLockBinding}
   * of this layout.
   */
  @NonNull
  public static StreamUiMessageComposerDefaultCenterOverlapFloatingLockBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params here; the
    // addView below does the attaching. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.stream_ui_message_composer_default_center_overlap_floating_lock, parent, false);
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

  private StreamUiMessageComposerDefaultCenterOverlapFloatingLockBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static StreamUiMessageComposerDefaultCenterOverlapFloatingLockBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an ImageView fails this cast with ClassCastException.
    return new StreamUiMessageComposerDefaultCenterOverlapFloatingLockBinding((ImageView) rootView);
  }
}
