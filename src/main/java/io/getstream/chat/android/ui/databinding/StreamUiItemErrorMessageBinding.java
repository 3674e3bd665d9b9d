/*
 * Wraps the error message item layout, whose root view is itself the only bound view, so bind
 * needs no child lookups and only checks for null and casts the root. Both inflate overloads end
 * in bind.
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

/**
 * Binding for the error message item, whose root is the message text view itself.
 */
public final class StreamUiItemErrorMessageBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Holds the same object as rootView, because bind passes one cast root for both arguments.
   */
  @NonNull
  public final TextView messageTextView;

  @NonNull
  public static StreamUiItemErrorMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamUiItemErrorMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.stream_ui_item_error_message, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException; the one-argument overload passes false.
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

  private StreamUiItemErrorMessageBinding(@NonNull TextView rootView,
      @NonNull TextView messageTextView) {
    this.rootView = rootView;
    this.messageTextView = messageTextView;
  }

  @NonNull
  public static StreamUiItemErrorMessageBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView fails here with a ClassCastException.
    TextView messageTextView = (TextView) rootView;

    return new StreamUiItemErrorMessageBinding((TextView) rootView, messageTextView);
  }
}
