/*
 * Binds an option row whose whole layout is a single TextView, so the binding holds only its root
 * and performs no child lookups.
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

public final class StreamUiChannelOptionItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private StreamUiChannelOptionItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamUiChannelOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the TextView detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamUiChannelOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, because the root is added by addView here
    // rather than by the inflater.
    View root = inflater.inflate(R.layout.stream_ui_channel_option_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreamUiChannelOptionItemBinding bind(@NonNull View rootView) {
    // This explicit check throws a NullPointerException naming the argument before the cast below
    // runs. A root that is not a TextView throws ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new StreamUiChannelOptionItemBinding((TextView) rootView);
  }
}
