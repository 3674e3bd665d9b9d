/*
 * Binds an attachment dialog tab whose FrameLayout root wraps one CheckedTextView, the only child
 * resolved by id. inflate creates the layout and delegates to bind, which fails at once if that
 * child is absent.
 */
package io.getstream.chat.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.getstream.chat.android.ui.R;

public final class StreamUiDialogAttachmentTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckedTextView checkedTextView;

  private StreamUiDialogAttachmentTabBinding(@NonNull FrameLayout rootView,
      @NonNull CheckedTextView checkedTextView) {
    this.rootView = rootView;
    this.checkedTextView = checkedTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamUiDialogAttachmentTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the tab detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamUiDialogAttachmentTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, because attaching happens through addView
    // after inflation.
    View root = inflater.inflate(R.layout.stream_ui_dialog_attachment_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreamUiDialogAttachmentTabBinding bind(@NonNull View rootView) {
    // A single lookup needs no labeled block. A missing child throws at once, naming the resource
    // name of R.id.checkedTextView.
    int id = R.id.checkedTextView;
    CheckedTextView checkedTextView = ViewBindings.findChildViewById(rootView, id);
    if (checkedTextView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast fails with ClassCastException if the bound root is not a FrameLayout.
    return new StreamUiDialogAttachmentTabBinding((FrameLayout) rootView, checkedTextView);
  }
}
