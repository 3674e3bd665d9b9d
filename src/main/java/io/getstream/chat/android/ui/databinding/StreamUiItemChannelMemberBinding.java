/*
 * Wraps one inflated channel member item and keeps its LinearLayout root, avatar view and name
 * text view. inflate builds the tree and bind resolves both children by id, throwing
 * NullPointerException that names the first one not found.
 */
package io.getstream.chat.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.getstream.chat.android.ui.R;
import io.getstream.chat.android.ui.widgets.avatar.UserAvatarView;

public final class StreamUiItemChannelMemberBinding implements ViewBinding {
  /**
   * bind casts the given root to LinearLayout, so the root must be of that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UserAvatarView userAvatarView;

  @NonNull
  public final TextView userNameTextView;

  private StreamUiItemChannelMemberBinding(@NonNull LinearLayout rootView,
      @NonNull UserAvatarView userAvatarView, @NonNull TextView userNameTextView) {
    this.rootView = rootView;
    this.userAvatarView = userAvatarView;
    this.userNameTextView = userNameTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamUiItemChannelMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamUiItemChannelMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the item root. Attachment is done below
    // only when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.stream_ui_item_channel_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreamUiItemChannelMemberBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.userAvatarView;
      // The avatar is looked up first, so when both children are missing the error names
      // userAvatarView.
      UserAvatarView userAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarView == null) {
        break missingId;
      }

      id = R.id.userNameTextView;
      TextView userNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (userNameTextView == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. A root that is not a LinearLayout fails this
      // cast with ClassCastException.
      return new StreamUiItemChannelMemberBinding((LinearLayout) rootView, userAvatarView,
          userNameTextView);
    }
    // Builds the message from the id left by the failed lookup, using the resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
