/*
 * Wraps one inflated date divider item and keeps its FrameLayout root and a single date label text
 * view. inflate creates the layout and passes its root to bind, which either finds the label by id
 * or throws NullPointerException naming that id.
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

public final class StreamUiItemDateDividerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView dateLabel;

  private StreamUiItemDateDividerBinding(@NonNull FrameLayout rootView,
      @NonNull TextView dateLabel) {
    this.rootView = rootView;
    this.dateLabel = dateLabel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamUiItemDateDividerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamUiItemDateDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays false so the item root, not the parent, reaches bind. A true attachToParent
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.stream_ui_item_date_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreamUiItemDateDividerBinding bind(@NonNull View rootView) {
    // With only one child to resolve, the lookup and its failure are handled inline rather than in
    // a labeled block.
    int id = R.id.dateLabel;
    TextView dateLabel = ViewBindings.findChildViewById(rootView, id);
    if (dateLabel == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the given root to be a FrameLayout, or it throws ClassCastException.
    return new StreamUiItemDateDividerBinding((FrameLayout) rootView, dateLabel);
  }
}
