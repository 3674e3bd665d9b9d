/*
 * Inflates or wraps the typing indicator layout, whose root is itself a
 * TypingIndicatorAnimationView. bind does no child lookup. The root is cast and stored as both the
 * root and lvAnimatingDots, so the two fields always refer to the same object.
 */
package io.getstream.chat.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.getstream.chat.android.ui.R;
import io.getstream.chat.android.ui.widgets.typing.internal.TypingIndicatorAnimationView;

public final class StreamUiTypingIndicatorAnimationViewBinding implements ViewBinding {
  @NonNull
  private final TypingIndicatorAnimationView rootView;

  @NonNull
  public final TypingIndicatorAnimationView lvAnimatingDots;

  @NonNull
  public static StreamUiTypingIndicatorAnimationViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamUiTypingIndicatorAnimationViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, since the root is added by hand after
    // detached inflation.
    View root = inflater.inflate(R.layout.stream_ui_typing_indicator_animation_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public TypingIndicatorAnimationView getRoot() {
    return rootView;
  }

  private StreamUiTypingIndicatorAnimationViewBinding(
      @NonNull TypingIndicatorAnimationView rootView,
      @NonNull TypingIndicatorAnimationView lvAnimatingDots) {
    this.rootView = rootView;
    this.lvAnimatingDots = lvAnimatingDots;
  }

  @NonNull
  public static StreamUiTypingIndicatorAnimationViewBinding bind(@NonNull View rootView) {
    // With no id lookups to fail, a null rootView is the only case reported by
    // NullPointerException; a root of another type fails at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TypingIndicatorAnimationView lvAnimatingDots = (TypingIndicatorAnimationView) rootView;

    return new StreamUiTypingIndicatorAnimationViewBinding((TypingIndicatorAnimationView) rootView,
        lvAnimatingDots);
  }
}
