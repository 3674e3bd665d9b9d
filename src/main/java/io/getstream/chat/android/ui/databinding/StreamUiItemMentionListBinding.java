/*
 * Wraps a layout whose root is itself a MessagePreviewView and which exposes no child views, so
 * binding only checks and casts the root.
 */
package io.getstream.chat.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.getstream.chat.android.ui.R;
import io.getstream.chat.android.ui.feature.messages.preview.internal.MessagePreviewView;

public final class StreamUiItemMentionListBinding implements ViewBinding {
  @NonNull
  private final MessagePreviewView rootView;

  private StreamUiItemMentionListBinding(@NonNull MessagePreviewView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MessagePreviewView getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamUiItemMentionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamUiItemMentionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and the root is attached by addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.stream_ui_item_mention_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreamUiItemMentionListBinding bind(@NonNull View rootView) {
    // No child lookup can fail here, so the only check is for a null root, reported with the name
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    return new StreamUiItemMentionListBinding((MessagePreviewView) rootView);
  }
}
