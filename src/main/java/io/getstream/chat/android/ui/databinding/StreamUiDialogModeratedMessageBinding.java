/*
 * Binds the moderated-message dialog layout to its FrameLayout root and three TextViews:
 * deleteMessage, editMessage and sendAnyway. inflate loads stream_ui_dialog_moderated_message and
 * hands the root to bind. bind checks each TextView by id and builds the binding only when all
 * three exist; otherwise it throws a NullPointerException that names the first one missing.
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

public final class StreamUiDialogModeratedMessageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView deleteMessage;

  @NonNull
  public final TextView editMessage;

  @NonNull
  public final TextView sendAnyway;

  private StreamUiDialogModeratedMessageBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container, @NonNull TextView deleteMessage, @NonNull TextView editMessage,
      @NonNull TextView sendAnyway) {
    this.rootView = rootView;
    this.container = container;
    this.deleteMessage = deleteMessage;
    this.editMessage = editMessage;
    this.sendAnyway = sendAnyway;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamUiDialogModeratedMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamUiDialogModeratedMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters here; attaching happens afterwards, and it
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.stream_ui_dialog_moderated_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreamUiDialogModeratedMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // container is the root itself, cast rather than looked up, so it can never be the missing
      // view and is the same object that getRoot returns. A root that is not a FrameLayout fails
      // here with a ClassCastException before any child is searched.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.deleteMessage;
      TextView deleteMessage = ViewBindings.findChildViewById(rootView, id);
      if (deleteMessage == null) {
        break missingId;
      }

      id = R.id.editMessage;
      TextView editMessage = ViewBindings.findChildViewById(rootView, id);
      if (editMessage == null) {
        break missingId;
      }

      id = R.id.sendAnyway;
      TextView sendAnyway = ViewBindings.findChildViewById(rootView, id);
      if (sendAnyway == null) {
        break missingId;
      }

      return new StreamUiDialogModeratedMessageBinding((FrameLayout) rootView, container,
          deleteMessage, editMessage, sendAnyway);
    }
    // id holds whichever of deleteMessage, editMessage or sendAnyway failed first, in that
    // checking order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
