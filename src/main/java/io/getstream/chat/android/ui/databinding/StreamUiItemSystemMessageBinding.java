/*
 * Wraps the system message item layout, whose root view is itself the single TextView, so bind
 * does no child lookups. The inflate methods build that root and hand it to bind.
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

public final class StreamUiItemSystemMessageBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public static StreamUiItemSystemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamUiItemSystemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.stream_ui_item_system_message, parent, false);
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

  private StreamUiItemSystemMessageBinding(@NonNull TextView rootView,
      @NonNull TextView messageTextView) {
    this.rootView = rootView;
    this.messageTextView = messageTextView;
  }

  @NonNull
  public static StreamUiItemSystemMessageBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so this check is what stops a null root from being
    // stored; it throws with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // messageTextView and rootView are the same object. A root that is not a TextView throws
    // ClassCastException here.
    TextView messageTextView = (TextView) rootView;

    return new StreamUiItemSystemMessageBinding((TextView) rootView, messageTextView);
  }
}
