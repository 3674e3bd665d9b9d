/*
 * Holds one reference to the root FrameLayout of the composer attachment-container layout and does
 * no child lookups. Both inflate overloads inflate the resource and pass the result to bind, which
 * checks it and casts it.
 */
package io.getstream.chat.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.getstream.chat.android.ui.R;

public final class StreamUiMessageComposerAttachmentContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public static StreamUiMessageComposerAttachmentContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamUiMessageComposerAttachmentContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The framework inflate does not attach the view, so the addView below adds it exactly once. A
    // null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.stream_ui_message_composer_attachment_container, parent, false);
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

  private StreamUiMessageComposerAttachmentContainerBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static StreamUiMessageComposerAttachmentContainerBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException naming the parameter. A root that is not a
    // FrameLayout throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new StreamUiMessageComposerAttachmentContainerBinding((FrameLayout) rootView);
  }
}
