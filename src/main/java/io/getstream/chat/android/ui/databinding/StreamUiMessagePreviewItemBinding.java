/*
 * Binds the message preview row: a ConstraintLayout root holding an avatar, sender name, message
 * text, timestamp, a guideline and a spacer. inflate builds the row and passes it to bind, which
 * takes the root itself as contentRoot, then resolves six required children in order. It either
 * returns a binding holding all of them or throws a NullPointerException naming the first one
 * absent.
 */
package io.getstream.chat.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.getstream.chat.android.ui.R;
import io.getstream.chat.android.ui.widgets.avatar.UserAvatarView;

public final class StreamUiMessagePreviewItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, made public under this name because rootView is private.
   */
  @NonNull
  public final ConstraintLayout contentRoot;

  /**
   * Written with its full package name here, in the constructor and in bind; a Guideline is a
   * View, so it is found by ID like any other child.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Guideline guideline;

  @NonNull
  public final TextView messageLabel;

  @NonNull
  public final TextView messageTimeLabel;

  @NonNull
  public final TextView senderNameLabel;

  /**
   * Kept as a plain View, so any view class declared for this ID is accepted.
   */
  @NonNull
  public final View spacer;

  @NonNull
  public final UserAvatarView userAvatarView;

  private StreamUiMessagePreviewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentRoot,
      @NonNull androidx.constraintlayout.widget.Guideline guideline,
      @NonNull TextView messageLabel, @NonNull TextView messageTimeLabel,
      @NonNull TextView senderNameLabel, @NonNull View spacer,
      @NonNull UserAvatarView userAvatarView) {
    this.rootView = rootView;
    this.contentRoot = contentRoot;
    this.guideline = guideline;
    this.messageLabel = messageLabel;
    this.messageTimeLabel = messageTimeLabel;
    this.senderNameLabel = senderNameLabel;
    this.spacer = spacer;
    this.userAvatarView = userAvatarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamUiMessagePreviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamUiMessagePreviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the row receives parent's layout params without being added;
    // attachToParent then decides whether addView runs, which requires a non-null parent.
    View root = inflater.inflate(R.layout.stream_ui_message_preview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreamUiMessagePreviewItemBinding bind(@NonNull View rootView) {
    // The root cast comes before the block, so a root that is not a ConstraintLayout throws
    // ClassCastException before any ID is checked.
    ConstraintLayout contentRoot = (ConstraintLayout) rootView;

    int id;
    // For example, with spacer missing, the guideline and three labels are found, id is set to
    // R.id.spacer, the null check breaks out and the error names spacer; userAvatarView is never
    // searched.
    missingId: {
      id = R.id.guideline;
      androidx.constraintlayout.widget.Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.messageLabel;
      TextView messageLabel = ViewBindings.findChildViewById(rootView, id);
      if (messageLabel == null) {
        break missingId;
      }

      id = R.id.messageTimeLabel;
      TextView messageTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (messageTimeLabel == null) {
        break missingId;
      }

      id = R.id.senderNameLabel;
      TextView senderNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (senderNameLabel == null) {
        break missingId;
      }

      id = R.id.spacer;
      View spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.userAvatarView;
      UserAvatarView userAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarView == null) {
        break missingId;
      }

      return new StreamUiMessagePreviewItemBinding((ConstraintLayout) rootView, contentRoot,
          guideline, messageLabel, messageTimeLabel, senderNameLabel, spacer, userAvatarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
