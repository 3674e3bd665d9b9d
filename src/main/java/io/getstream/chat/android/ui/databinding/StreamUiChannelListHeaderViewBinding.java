/*
 * Wraps the channel list header layout, giving typed references to its action button, avatar,
 * online and offline titles, offline progress indicator and separator. The inflate overloads build
 * the tree and pass it to bind, which can also be used on a view inflated elsewhere. bind resolves
 * seven children by id in a fixed order and throws for the first one that is absent. The root
 * ConstraintLayout serves both as getRoot and as channelListHeader.
 */
package io.getstream.chat.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.getstream.chat.android.ui.R;
import io.getstream.chat.android.ui.widgets.avatar.UserAvatarView;

public final class StreamUiChannelListHeaderViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView actionButton;

  /**
   * Same object as rootView, because bind gets it by casting the root, not by looking up an id.
   */
  @NonNull
  public final ConstraintLayout channelListHeader;

  @NonNull
  public final ProgressBar offlineProgressBar;

  @NonNull
  public final TextView offlineTextView;

  @NonNull
  public final LinearLayout offlineTitleContainer;

  @NonNull
  public final TextView onlineTextView;

  /**
   * Typed as plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final UserAvatarView userAvatarView;

  @NonNull
  public static StreamUiChannelListHeaderViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamUiChannelListHeaderViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the parent only supplies layout parameters. Attaching happens
    // below.
    View root = inflater.inflate(R.layout.stream_ui_channel_list_header_view, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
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

  private StreamUiChannelListHeaderViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView actionButton, @NonNull ConstraintLayout channelListHeader,
      @NonNull ProgressBar offlineProgressBar, @NonNull TextView offlineTextView,
      @NonNull LinearLayout offlineTitleContainer, @NonNull TextView onlineTextView,
      @NonNull View separator, @NonNull UserAvatarView userAvatarView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.channelListHeader = channelListHeader;
    this.offlineProgressBar = offlineProgressBar;
    this.offlineTextView = offlineTextView;
    this.offlineTitleContainer = offlineTitleContainer;
    this.onlineTextView = onlineTextView;
    this.separator = separator;
    this.userAvatarView = userAvatarView;
  }

  @NonNull
  public static StreamUiChannelListHeaderViewBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      // actionButton is checked before the root is cast. A root of the wrong type with no
      // actionButton therefore reports the missing id. Only when actionButton exists does a
      // non-ConstraintLayout root throw ClassCastException at the cast below.
      id = R.id.actionButton;
      ImageView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      ConstraintLayout channelListHeader = (ConstraintLayout) rootView;

      // The remaining lookups follow field order. For example, with offlineTextView and
      // userAvatarView both absent, the message names offlineTextView.
      id = R.id.offlineProgressBar;
      ProgressBar offlineProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (offlineProgressBar == null) {
        break missingId;
      }

      id = R.id.offlineTextView;
      TextView offlineTextView = ViewBindings.findChildViewById(rootView, id);
      if (offlineTextView == null) {
        break missingId;
      }

      id = R.id.offlineTitleContainer;
      LinearLayout offlineTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (offlineTitleContainer == null) {
        break missingId;
      }

      id = R.id.onlineTextView;
      TextView onlineTextView = ViewBindings.findChildViewById(rootView, id);
      if (onlineTextView == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.userAvatarView;
      // The result is assigned as UserAvatarView. A view with this id of another class throws
      // ClassCastException instead of being reported as missing.
      UserAvatarView userAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarView == null) {
        break missingId;
      }

      return new StreamUiChannelListHeaderViewBinding((ConstraintLayout) rootView, actionButton,
          channelListHeader, offlineProgressBar, offlineTextView, offlineTitleContainer,
          onlineTextView, separator, userAvatarView);
    }
    // Builds the message from the resource name of the id that failed, so only the first missing
    // view is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
