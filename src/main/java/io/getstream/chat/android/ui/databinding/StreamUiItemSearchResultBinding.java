/*
 * Binds the stream_ui_item_search_result layout, made of a ConstraintLayout root,
 * mentionNameTextView, userAvatarView and usernameTextView. Callers inflate a new view or pass an
 * existing one to bind. bind fetches the three children in turn, then the private constructor
 * stores them in public final fields that stay fixed for the binding's life.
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

public final class StreamUiItemSearchResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mentionNameTextView;

  @NonNull
  public final UserAvatarView userAvatarView;

  @NonNull
  public final TextView usernameTextView;

  private StreamUiItemSearchResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mentionNameTextView, @NonNull UserAvatarView userAvatarView,
      @NonNull TextView usernameTextView) {
    this.rootView = rootView;
    this.mentionNameTextView = mentionNameTextView;
    this.userAvatarView = userAvatarView;
    this.usernameTextView = usernameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamUiItemSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent and no attaching, so the returned root is not
    // in any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamUiItemSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.stream_ui_item_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreamUiItemSearchResultBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.mentionNameTextView;
      // A null result means no descendant of rootView carries this ID; control jumps past the
      // return to the throw with id still set to it.
      TextView mentionNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (mentionNameTextView == null) {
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

      // Reaching this return proves all three lookups succeeded, so every field satisfies its
      // @NonNull annotation.
      return new StreamUiItemSearchResultBinding((ConstraintLayout) rootView, mentionNameTextView,
          userAvatarView, usernameTextView);
    }
    // Example: a layout lacking usernameTextView passes two checks and reports
    // R.id.usernameTextView by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
