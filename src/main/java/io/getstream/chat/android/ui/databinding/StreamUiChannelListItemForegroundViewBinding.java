/*
 * Holds typed references to the views of a channel list row's foreground layout, so callers reach
 * each child without searching the tree again. Both inflate overloads end in bind, and callers can
 * also pass an already inflated root straight to bind. bind resolves every child id in a fixed
 * order and stops at the first one that is absent. All fields are final and set once by the
 * private constructor, and foregroundView and getRoot return the same ConstraintLayout.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.getstream.chat.android.ui.R;
import io.getstream.chat.android.ui.widgets.avatar.ChannelAvatarView;
import io.getstream.chat.android.ui.widgets.typing.TypingIndicatorView;

public final class StreamUiChannelListItemForegroundViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChannelAvatarView channelAvatarView;

  @NonNull
  public final TextView channelNameLabel;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this field and getRoot always
   * return one object.
   */
  @NonNull
  public final ConstraintLayout foregroundView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView lastMessageLabel;

  @NonNull
  public final TextView lastMessageTimeLabel;

  @NonNull
  public final ImageView messageStatusImageView;

  @NonNull
  public final ImageView muteIcon;

  @NonNull
  public final TextView readCountView;

  @NonNull
  public final View spacer;

  @NonNull
  public final TypingIndicatorView typingIndicatorView;

  @NonNull
  public final TextView unreadCountBadge;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so none of the fields
   * is null.
   */
  private StreamUiChannelListItemForegroundViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChannelAvatarView channelAvatarView, @NonNull TextView channelNameLabel,
      @NonNull ConstraintLayout foregroundView, @NonNull Guideline guideline,
      @NonNull TextView lastMessageLabel, @NonNull TextView lastMessageTimeLabel,
      @NonNull ImageView messageStatusImageView, @NonNull ImageView muteIcon,
      @NonNull TextView readCountView, @NonNull View spacer,
      @NonNull TypingIndicatorView typingIndicatorView, @NonNull TextView unreadCountBadge) {
    this.rootView = rootView;
    this.channelAvatarView = channelAvatarView;
    this.channelNameLabel = channelNameLabel;
    this.foregroundView = foregroundView;
    this.guideline = guideline;
    this.lastMessageLabel = lastMessageLabel;
    this.lastMessageTimeLabel = lastMessageTimeLabel;
    this.messageStatusImageView = messageStatusImageView;
    this.muteIcon = muteIcon;
    this.readCountView = readCountView;
    this.spacer = spacer;
    this.typingIndicatorView = typingIndicatorView;
    this.unreadCountBadge = unreadCountBadge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static StreamUiChannelListItemForegroundViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build layout params for that container even though inflate
   * does not attach the root. When attachToParent is true, the root is added afterwards by
   * addView, which requires a non-null parent.
   */
  @NonNull
  public static StreamUiChannelListItemForegroundViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.stream_ui_channel_list_item_foreground_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws a NullPointerException naming the first child id, in the order written below, that the
   * root does not contain. For example, with both guideline and muteIcon absent, the message names
   * only guideline, because the lookup breaks out before muteIcon is reached.
   */
  @NonNull
  public static StreamUiChannelListItemForegroundViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.channelAvatarView;
      ChannelAvatarView channelAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (channelAvatarView == null) {
        break missingId;
      }

      id = R.id.channelNameLabel;
      TextView channelNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (channelNameLabel == null) {
        break missingId;
      }

      // The root doubles as foregroundView, and this cast runs only after the first two children
      // were found. It throws ClassCastException if the bound root is not a ConstraintLayout.
      ConstraintLayout foregroundView = (ConstraintLayout) rootView;

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.lastMessageLabel;
      TextView lastMessageLabel = ViewBindings.findChildViewById(rootView, id);
      if (lastMessageLabel == null) {
        break missingId;
      }

      id = R.id.lastMessageTimeLabel;
      TextView lastMessageTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (lastMessageTimeLabel == null) {
        break missingId;
      }

      id = R.id.messageStatusImageView;
      ImageView messageStatusImageView = ViewBindings.findChildViewById(rootView, id);
      if (messageStatusImageView == null) {
        break missingId;
      }

      id = R.id.muteIcon;
      ImageView muteIcon = ViewBindings.findChildViewById(rootView, id);
      if (muteIcon == null) {
        break missingId;
      }

      id = R.id.readCountView;
      TextView readCountView = ViewBindings.findChildViewById(rootView, id);
      if (readCountView == null) {
        break missingId;
      }

      id = R.id.spacer;
      View spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.typingIndicatorView;
      TypingIndicatorView typingIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (typingIndicatorView == null) {
        break missingId;
      }

      id = R.id.unreadCountBadge;
      TextView unreadCountBadge = ViewBindings.findChildViewById(rootView, id);
      if (unreadCountBadge == null) {
        break missingId;
      }

      // The root is cast a second time for the private rootView field, so both fields hold the
      // same reference.
      return new StreamUiChannelListItemForegroundViewBinding((ConstraintLayout) rootView,
          channelAvatarView, channelNameLabel, foregroundView, guideline, lastMessageLabel,
          lastMessageTimeLabel, messageStatusImageView, muteIcon, readCountView, spacer,
          typingIndicatorView, unreadCountBadge);
    }
    // Reached only through a break, with id holding the lookup that returned null. getResourceName
    // turns that id into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
