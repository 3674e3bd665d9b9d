/*
 * Binds the stream_ui_item_result_user layout, a ConstraintLayout root with dateVote and name text
 * views and a UserAvatarView. inflate builds the view from the layout and passes it on to bind.
 * bind resolves the three children in a fixed order and returns a binding only when all of them
 * resolve.
 */
package io.getstream.chat.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.getstream.chat.android.ui.R;
import io.getstream.chat.android.ui.widgets.avatar.UserAvatarView;

public final class StreamUiItemResultUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView dateVote;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final UserAvatarView userAvatarView;

  private StreamUiItemResultUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView dateVote, @NonNull AppCompatTextView name,
      @NonNull UserAvatarView userAvatarView) {
    this.rootView = rootView;
    this.dateVote = dateVote;
    this.name = name;
    this.userAvatarView = userAvatarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamUiItemResultUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamUiItemResultUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached even when attachToParent is true, then added with addView;
    // that step needs a non-null parent.
    View root = inflater.inflate(R.layout.stream_ui_item_result_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreamUiItemResultUserBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.dateVote;
      // Lookups search rootView's children and their subtrees, not rootView itself, so a root
      // carrying this ID would not satisfy the check.
      AppCompatTextView dateVote = ViewBindings.findChildViewById(rootView, id);
      if (dateVote == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.userAvatarView;
      // The field is typed exactly as UserAvatarView, so a view with this ID of another class
      // throws ClassCastException at the assignment instead of breaking.
      UserAvatarView userAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarView == null) {
        break missingId;
      }

      return new StreamUiItemResultUserBinding((ConstraintLayout) rootView, dateVote, name,
          userAvatarView);
    }
    // Here id is the last one tried; for a layout missing only name it is R.id.name, which
    // getResourceName expands for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
