/*
 * Wraps the thread divider item layout, whose root is a lone TextView that also serves as
 * threadSeparatorLabel, so bind needs no id lookups. Both inflate methods end in bind with the
 * freshly inflated root.
 */
package io.getstream.chat.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.getstream.chat.android.ui.R;

public final class StreamUiItemThreadDividerBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView threadSeparatorLabel;

  @NonNull
  public static StreamUiItemThreadDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamUiItemThreadDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand only when asked; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.stream_ui_item_thread_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  private StreamUiItemThreadDividerBinding(@NonNull TextView rootView,
      @NonNull TextView threadSeparatorLabel) {
    this.rootView = rootView;
    this.threadSeparatorLabel = threadSeparatorLabel;
  }

  @NonNull
  public static StreamUiItemThreadDividerBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the casts below and be stored in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same object as the root; a root that is not a TextView throws ClassCastException.
    TextView threadSeparatorLabel = (TextView) rootView;

    return new StreamUiItemThreadDividerBinding((TextView) rootView, threadSeparatorLabel);
  }
}
