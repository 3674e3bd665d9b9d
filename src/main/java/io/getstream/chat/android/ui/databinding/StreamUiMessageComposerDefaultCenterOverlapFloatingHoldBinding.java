/*
 * Binds the small floating layout that holds the hold-to-record text. Either inflate overload
 * reads the resource and passes the new view to bind. bind finds the single TextView child and
 * builds the instance with the root cast to FrameLayout.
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

public final class StreamUiMessageComposerDefaultCenterOverlapFloatingHoldBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView holdToRecordText;

  @NonNull
  public static StreamUiMessageComposerDefaultCenterOverlapFloatingHoldBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamUiMessageComposerDefaultCenterOverlapFloatingHoldBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false gives the view the parent's layout params without
    // attaching it. The addView below attaches it once, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.stream_ui_message_composer_default_center_overlap_floating_hold, parent, false);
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

  private StreamUiMessageComposerDefaultCenterOverlapFloatingHoldBinding(
      @NonNull FrameLayout rootView, @NonNull TextView holdToRecordText) {
    this.rootView = rootView;
    this.holdToRecordText = holdToRecordText;
  }

  @NonNull
  public static StreamUiMessageComposerDefaultCenterOverlapFloatingHoldBinding bind(
      @NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.holdToRecordText;
      TextView holdToRecordText = ViewBindings.findChildViewById(rootView, id);
      if (holdToRecordText == null) {
        break missingId;
      }

      // The root is cast only after holdToRecordText is found. A root that is not a FrameLayout
      // throws ClassCastException here rather than the missing-ID exception.
      return new StreamUiMessageComposerDefaultCenterOverlapFloatingHoldBinding((FrameLayout) rootView, holdToRecordText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
