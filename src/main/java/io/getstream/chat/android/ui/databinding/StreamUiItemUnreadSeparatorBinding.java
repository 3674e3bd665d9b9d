/*
 * Wraps the unread separator item layout: a FrameLayout root holding one label TextView. inflate
 * builds the root and bind finds the label by id, so callers reach it through unreadSeparatorLabel
 * without searching the tree again.
 */
package io.getstream.chat.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.getstream.chat.android.ui.R;

public final class StreamUiItemUnreadSeparatorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView unreadSeparatorLabel;

  @NonNull
  public static StreamUiItemUnreadSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated without container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamUiItemUnreadSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.stream_ui_item_unread_separator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  private StreamUiItemUnreadSeparatorBinding(@NonNull FrameLayout rootView,
      @NonNull TextView unreadSeparatorLabel) {
    this.rootView = rootView;
    this.unreadSeparatorLabel = unreadSeparatorLabel;
  }

  @NonNull
  public static StreamUiItemUnreadSeparatorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // With only one required child, the missing-id path can only report unreadSeparatorLabel.
      id = R.id.unreadSeparatorLabel;
      TextView unreadSeparatorLabel = ViewBindings.findChildViewById(rootView, id);
      if (unreadSeparatorLabel == null) {
        break missingId;
      }

      // The root cast runs only after the label is found, so a missing label is reported before a
      // wrong root type would surface as ClassCastException.
      return new StreamUiItemUnreadSeparatorBinding((FrameLayout) rootView, unreadSeparatorLabel);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
