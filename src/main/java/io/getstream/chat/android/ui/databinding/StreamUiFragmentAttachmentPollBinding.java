/*
 * Holds the poll attachment layout, whose ConstraintLayout root is the only view it exposes;
 * inflate builds the tree and bind wraps it without looking up any children.
 */
package io.getstream.chat.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.getstream.chat.android.ui.R;

public final class StreamUiFragmentAttachmentPollBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public static StreamUiFragmentAttachmentPollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamUiFragmentAttachmentPollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step, so a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.stream_ui_fragment_attachment_poll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private StreamUiFragmentAttachmentPollBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static StreamUiFragmentAttachmentPollBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, this check is the only guard, so a null root fails
    // here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the layout root is not a ConstraintLayout.
    return new StreamUiFragmentAttachmentPollBinding((ConstraintLayout) rootView);
  }
}
