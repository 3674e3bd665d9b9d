/*
 * Gives typed access to the stream_ui_item_poll_show_all_options layout by wrapping its
 * FrameLayout root. Both inflate overloads create the view from that layout and then go through
 * bind, the single place where a binding is constructed.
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

public final class StreamUiItemPollShowAllOptionsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private StreamUiItemPollShowAllOptionsBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamUiItemPollShowAllOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamUiItemPollShowAllOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching applies its layout params; attachToParent true
    // with a null parent makes the addView call below throw NullPointerException.
    View root = inflater.inflate(R.layout.stream_ui_item_poll_show_all_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreamUiItemPollShowAllOptionsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException when the view is not a FrameLayout.
    return new StreamUiItemPollShowAllOptionsBinding((FrameLayout) rootView);
  }
}
