/*
 * Wraps a layout that is a single TextView with no children to bind, so after inflation getRoot is
 * the whole interface.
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

public final class StreamUiChannelListEmptyStateViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public static StreamUiChannelListEmptyStateViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamUiChannelListEmptyStateViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.stream_ui_channel_list_empty_state_view, parent, false);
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

  private StreamUiChannelListEmptyStateViewBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static StreamUiChannelListEmptyStateViewBinding bind(@NonNull View rootView) {
    // Needed because casting null to TextView succeeds. Without the check, a binding holding null
    // would be returned.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a TextView throws ClassCastException here.
    return new StreamUiChannelListEmptyStateViewBinding((TextView) rootView);
  }
}
