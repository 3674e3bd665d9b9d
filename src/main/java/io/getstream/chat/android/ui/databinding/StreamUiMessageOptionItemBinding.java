/*
 * Binds a layout whose root is itself a single TextView, so there are no children to look up:
 * inflate produces the view and bind only wraps it.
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

public final class StreamUiMessageOptionItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private StreamUiMessageOptionItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamUiMessageOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamUiMessageOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false keeps its layout params; the addView below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.stream_ui_message_option_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreamUiMessageOptionItemBinding bind(@NonNull View rootView) {
    // No lookup touches rootView before this point, so null is checked explicitly; a root that is
    // not a TextView then fails at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new StreamUiMessageOptionItemBinding((TextView) rootView);
  }
}
