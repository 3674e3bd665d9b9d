/*
 * Binds the composer's default center content. This means the attachments recycler view, the
 * message edit text, its input container and a reply preview view. inflate adds the layout into
 * the caller's parent, and bind looks up all four children under that parent and stores them in
 * final fields. bind throws at the first child it cannot find, so every field is non-null once a
 * binding exists.
 */
package io.getstream.chat.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.getstream.chat.android.ui.R;
import io.getstream.chat.android.ui.feature.messages.list.adapter.view.MessageReplyView;

public final class StreamUiMessageComposerDefaultCenterContentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView attachmentsRecyclerView;

  @NonNull
  public final AppCompatEditText messageEditText;

  @NonNull
  public final ConstraintLayout messageInputContainer;

  @NonNull
  public final MessageReplyView messageReplyView;

  private StreamUiMessageComposerDefaultCenterContentBinding(@NonNull View rootView,
      @NonNull RecyclerView attachmentsRecyclerView, @NonNull AppCompatEditText messageEditText,
      @NonNull ConstraintLayout messageInputContainer, @NonNull MessageReplyView messageReplyView) {
    this.rootView = rootView;
    this.attachmentsRecyclerView = attachmentsRecyclerView;
    this.messageEditText = messageEditText;
    this.messageInputContainer = messageInputContainer;
    this.messageReplyView = messageReplyView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamUiMessageComposerDefaultCenterContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of the lookups decides which ID is reported. If both attachmentsRecyclerView and
      // messageEditText are missing, only attachmentsRecyclerView appears in the message.
      id = R.id.attachmentsRecyclerView;
      RecyclerView attachmentsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsRecyclerView == null) {
        break missingId;
      }

      id = R.id.messageEditText;
      AppCompatEditText messageEditText = ViewBindings.findChildViewById(rootView, id);
      if (messageEditText == null) {
        break missingId;
      }

      id = R.id.messageInputContainer;
      ConstraintLayout messageInputContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageInputContainer == null) {
        break missingId;
      }

      id = R.id.messageReplyView;
      // A view with this ID that is not a MessageReplyView fails with ClassCastException at this
      // assignment, not through the missing-ID path.
      MessageReplyView messageReplyView = ViewBindings.findChildViewById(rootView, id);
      if (messageReplyView == null) {
        break missingId;
      }

      return new StreamUiMessageComposerDefaultCenterContentBinding(rootView,
          attachmentsRecyclerView, messageEditText, messageInputContainer, messageReplyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static StreamUiMessageComposerDefaultCenterContentBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The check still runs despite @NonNull, because the annotation is not enforced at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflated content is attached to parent. So parent is both the search root for bind and
    // the view getRoot returns.
    inflater.inflate(R.layout.stream_ui_message_composer_default_center_content, parent);
    return bind(parent);
  }
}
