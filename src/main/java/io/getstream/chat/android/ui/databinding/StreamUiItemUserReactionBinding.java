/*
 * Wraps the user reaction item layout: a ConstraintLayout root with an avatar, a name TextView and
 * a single-reaction view. The root is also exposed as reactionContainer, so both fields point at
 * one object. Inflating goes through bind, which checks the three children by id in a fixed order
 * and fails on the first one absent.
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
import io.getstream.chat.android.ui.feature.messages.list.reactions.user.internal.SingleReactionView;
import io.getstream.chat.android.ui.widgets.avatar.UserAvatarView;

public final class StreamUiItemUserReactionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a separate child: bind assigns the root view itself here.
   */
  @NonNull
  public final ConstraintLayout reactionContainer;

  @NonNull
  public final UserAvatarView userAvatarView;

  @NonNull
  public final TextView userNameTextView;

  @NonNull
  public final SingleReactionView userReactionView;

  @NonNull
  public static StreamUiItemUserReactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamUiItemUserReactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attaching happens in the next step
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.stream_ui_item_user_reaction, parent, false);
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

  private StreamUiItemUserReactionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout reactionContainer, @NonNull UserAvatarView userAvatarView,
      @NonNull TextView userNameTextView, @NonNull SingleReactionView userReactionView) {
    this.rootView = rootView;
    this.reactionContainer = reactionContainer;
    this.userAvatarView = userAvatarView;
    this.userNameTextView = userNameTextView;
    this.userReactionView = userReactionView;
  }

  @NonNull
  public static StreamUiItemUserReactionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Unlike in the sibling bindings, this cast runs first, so a root that is not a
      // ConstraintLayout throws ClassCastException before any child is checked.
      ConstraintLayout reactionContainer = (ConstraintLayout) rootView;

      // Example: with userAvatarView present and userNameTextView absent, the break leaves id at
      // R.id.userNameTextView and userReactionView is never looked up.
      id = R.id.userAvatarView;
      UserAvatarView userAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarView == null) {
        break missingId;
      }

      id = R.id.userNameTextView;
      TextView userNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (userNameTextView == null) {
        break missingId;
      }

      id = R.id.userReactionView;
      SingleReactionView userReactionView = ViewBindings.findChildViewById(rootView, id);
      if (userReactionView == null) {
        break missingId;
      }

      return new StreamUiItemUserReactionBinding((ConstraintLayout) rootView, reactionContainer,
          userAvatarView, userNameTextView, userReactionView);
    }
    // Reached only by a break, so id always names the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
