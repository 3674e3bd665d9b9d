/*
 * Binds the reply preview layout: a ConstraintLayout root that is also exposed as
 * mediaAttachmentContent, holding an avatar, reply text, an extra text view, an attachment
 * container and an inner replyContainer. inflate builds the tree and passes its root to bind,
 * which resolves the required children in order and either returns the binding or throws naming
 * the first absent ID. Callers reach the views only through the public final fields, which stay
 * fixed for the binding's life.
 */
package io.getstream.chat.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.getstream.chat.android.ui.R;
import io.getstream.chat.android.ui.widgets.avatar.UserAvatarView;

public final class StreamUiMessageReplyViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView additionalInfo;

  @NonNull
  public final FrameLayout attachmentContainer;

  /**
   * The same object as rootView, not a separate child.
   */
  @NonNull
  public final ConstraintLayout mediaAttachmentContent;

  @NonNull
  public final UserAvatarView replyAvatarView;

  /**
   * A nested ConstraintLayout found by ID, distinct from the root.
   */
  @NonNull
  public final ConstraintLayout replyContainer;

  @NonNull
  public final TextView replyText;

  private StreamUiMessageReplyViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView additionalInfo, @NonNull FrameLayout attachmentContainer,
      @NonNull ConstraintLayout mediaAttachmentContent,
      @NonNull UserAvatarView replyAvatarView, @NonNull ConstraintLayout replyContainer,
      @NonNull TextView replyText) {
    this.rootView = rootView;
    this.additionalInfo = additionalInfo;
    this.attachmentContainer = attachmentContainer;
    this.mediaAttachmentContent = mediaAttachmentContent;
    this.replyAvatarView = replyAvatarView;
    this.replyContainer = replyContainer;
    this.replyText = replyText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamUiMessageReplyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamUiMessageReplyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so parent only lends layout params; addView below runs only when
    // attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.stream_ui_message_reply_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreamUiMessageReplyViewBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the lookup in progress, so a break leaves it pointing at the
    // missing view.
    missingId: {
      id = R.id.additionalInfo;
      TextView additionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (additionalInfo == null) {
        break missingId;
      }

      id = R.id.attachmentContainer;
      FrameLayout attachmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (attachmentContainer == null) {
        break missingId;
      }

      // This cast sits between lookups, so a missing additionalInfo or attachmentContainer is
      // reported before a wrong root type would surface here as a ClassCastException.
      ConstraintLayout mediaAttachmentContent = (ConstraintLayout) rootView;

      id = R.id.replyAvatarView;
      UserAvatarView replyAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (replyAvatarView == null) {
        break missingId;
      }

      id = R.id.replyContainer;
      ConstraintLayout replyContainer = ViewBindings.findChildViewById(rootView, id);
      if (replyContainer == null) {
        break missingId;
      }

      id = R.id.replyText;
      TextView replyText = ViewBindings.findChildViewById(rootView, id);
      if (replyText == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView argument; it and mediaAttachmentContent
      // reference the same view.
      return new StreamUiMessageReplyViewBinding((ConstraintLayout) rootView, additionalInfo,
          attachmentContainer, mediaAttachmentContent, replyAvatarView, replyContainer, replyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
