/*
 * Gives typed access to the four child views of the mention item layout plus its ConstraintLayout
 * root. inflate creates the views from the layout resource and delegates to bind. bind looks each
 * child up by id in a fixed order and fails with a NullPointerException naming the first id it
 * cannot find.
 */
package io.getstream.chat.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.getstream.chat.android.ui.R;
import io.getstream.chat.android.ui.widgets.avatar.UserAvatarView;

public final class StreamUiItemMentionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mentionNameTextView;

  @NonNull
  public final ImageView mentionsIcon;

  @NonNull
  public final UserAvatarView userAvatarView;

  @NonNull
  public final TextView usernameTextView;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private StreamUiItemMentionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mentionNameTextView, @NonNull ImageView mentionsIcon,
      @NonNull UserAvatarView userAvatarView, @NonNull TextView usernameTextView) {
    this.rootView = rootView;
    this.mentionNameTextView = mentionNameTextView;
    this.mentionsIcon = mentionsIcon;
    this.userAvatarView = userAvatarView;
    this.usernameTextView = usernameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamUiItemMentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamUiItemMentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflated root, not the parent, is bound. When
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.stream_ui_item_mention, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreamUiItemMentionBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Each null result breaks out of this block with id set to the missing view's resource id. For
    // example, if mentionsIcon is absent, mentionNameTextView has already been found,
    // mentionsIcon's id is reported, and the two later lookups never run.
    missingId: {
      id = R.id.mentionNameTextView;
      TextView mentionNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (mentionNameTextView == null) {
        break missingId;
      }

      id = R.id.mentionsIcon;
      ImageView mentionsIcon = ViewBindings.findChildViewById(rootView, id);
      if (mentionsIcon == null) {
        break missingId;
      }

      id = R.id.userAvatarView;
      UserAvatarView userAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarView == null) {
        break missingId;
      }

      id = R.id.usernameTextView;
      TextView usernameTextView = ViewBindings.findChildViewById(rootView, id);
      if (usernameTextView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all four children were found.
      return new StreamUiItemMentionBinding((ConstraintLayout) rootView, mentionNameTextView,
          mentionsIcon, userAvatarView, usernameTextView);
    }
    // getResourceName converts the numeric id left by the break into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
