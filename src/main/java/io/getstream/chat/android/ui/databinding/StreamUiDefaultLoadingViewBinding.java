/*
 * Binds a loading indicator layout that consists of one ProgressBar root, with no child views to
 * resolve.
 */
package io.getstream.chat.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.getstream.chat.android.ui.R;

public final class StreamUiDefaultLoadingViewBinding implements ViewBinding {
  @NonNull
  private final ProgressBar rootView;

  private StreamUiDefaultLoadingViewBinding(@NonNull ProgressBar rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamUiDefaultLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the ProgressBar detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamUiDefaultLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params. With attachToParent true it must be non-null, since the
    // view is attached by addView.
    View root = inflater.inflate(R.layout.stream_ui_default_loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreamUiDefaultLoadingViewBinding bind(@NonNull View rootView) {
    // This check throws a NullPointerException naming the argument before the cast runs. A root of
    // any type other than ProgressBar throws ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new StreamUiDefaultLoadingViewBinding((ProgressBar) rootView);
  }
}
