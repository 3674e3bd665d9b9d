/*
 * Binds a header layout whose root is a ConstraintLayout and exposes fifteen of its child views as
 * typed fields. These include the back button and its badge, the channel avatar, the title, the
 * subtitle container, the typing indicator, and the connecting, offline and online views. inflate
 * builds the layout, optionally adds it to a parent and calls bind. bind looks each view up by id
 * and throws with the missing id's name if any is absent, so every field is non-null once a
 * binding exists.
 */
package io.getstream.chat.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import io.getstream.chat.android.ui.widgets.avatar.ChannelAvatarView;
import io.getstream.chat.android.ui.widgets.typing.TypingIndicatorView;

/**
 * A view binding class for the {@link R.layout#stream_ui_message_list_header_view}
 * layout.
 */
public final class StreamUiMessageListHeaderViewBinding implements ViewBinding {
  /**
   * Held as ConstraintLayout because bind casts the root to that type, so getRoot returns it
   * without another cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView backButtonBadge;

  @NonNull
  public final ConstraintLayout backButtonContainer;

  /**
   * ChannelAvatarView and, below, TypingIndicatorView are assigned from the lookup with these
   * exact types. The views under these ids must be of those classes, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final ChannelAvatarView channelAvatarView;

  @NonNull
  public final LinearLayout connectingContainer;

  @NonNull
  public final ProgressBar connectingProgressBar;

  @NonNull
  public final TextView connectingTextView;

  @NonNull
  public final LinearLayout offlineContainer;

  @NonNull
  public final TextView offlineRetryButton;

  @NonNull
  public final TextView offlineTextView;

  @NonNull
  public final TextView onlineTextView;

  /**
   * Typed as plain View, so any view class under this id is accepted.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final FrameLayout subtitleContainer;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TypingIndicatorView typingIndicatorView;

  /**
   * @return a new instance of {@link StreamUiMessageListHeaderViewBinding} of this layout.
   */
  @NonNull
  public static StreamUiMessageListHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached; the caller must add getRoot to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  /**
   * @return a new instance of {@link StreamUiMessageListHeaderViewBinding} of this
   * layout.
   */
  @NonNull
  public static StreamUiMessageListHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does it when asked, so the view is added exactly
    // once. parent may be null only when attachToParent is false, since addView is called on it
    // otherwise.
    View root = inflater.inflate(R.layout.stream_ui_message_list_header_view, parent, false);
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

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private StreamUiMessageListHeaderViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull TextView backButtonBadge,
      @NonNull ConstraintLayout backButtonContainer,
      @NonNull ChannelAvatarView channelAvatarView, @NonNull LinearLayout connectingContainer,
      @NonNull ProgressBar connectingProgressBar, @NonNull TextView connectingTextView,
      @NonNull LinearLayout offlineContainer, @NonNull TextView offlineRetryButton,
      @NonNull TextView offlineTextView, @NonNull TextView onlineTextView, @NonNull View separator,
      @NonNull FrameLayout subtitleContainer, @NonNull TextView titleTextView,
      @NonNull TypingIndicatorView typingIndicatorView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.backButtonBadge = backButtonBadge;
    this.backButtonContainer = backButtonContainer;
    this.channelAvatarView = channelAvatarView;
    this.connectingContainer = connectingContainer;
    this.connectingProgressBar = connectingProgressBar;
    this.connectingTextView = connectingTextView;
    this.offlineContainer = offlineContainer;
    this.offlineRetryButton = offlineRetryButton;
    this.offlineTextView = offlineTextView;
    this.onlineTextView = onlineTextView;
    this.separator = separator;
    this.subtitleContainer = subtitleContainer;
    this.titleTextView = titleTextView;
    this.typingIndicatorView = typingIndicatorView;
  }

  @NonNull
  public static StreamUiMessageListHeaderViewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Each id is assigned before its lookup, so a break leaves id on the first view not found. For
    // example, if backButton and backButtonBadge exist but backButtonContainer does not, the third
    // check breaks and the message names backButtonContainer's resource.
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.backButtonBadge;
      TextView backButtonBadge = ViewBindings.findChildViewById(rootView, id);
      if (backButtonBadge == null) {
        break missingId;
      }

      id = R.id.backButtonContainer;
      ConstraintLayout backButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (backButtonContainer == null) {
        break missingId;
      }

      // Lookups continue in the same order as the fields, and only the first missing view is
      // reported, even when several are absent.
      id = R.id.channelAvatarView;
      ChannelAvatarView channelAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (channelAvatarView == null) {
        break missingId;
      }

      id = R.id.connectingContainer;
      LinearLayout connectingContainer = ViewBindings.findChildViewById(rootView, id);
      if (connectingContainer == null) {
        break missingId;
      }

      id = R.id.connectingProgressBar;
      ProgressBar connectingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (connectingProgressBar == null) {
        break missingId;
      }

      id = R.id.connectingTextView;
      TextView connectingTextView = ViewBindings.findChildViewById(rootView, id);
      if (connectingTextView == null) {
        break missingId;
      }

      id = R.id.offlineContainer;
      LinearLayout offlineContainer = ViewBindings.findChildViewById(rootView, id);
      if (offlineContainer == null) {
        break missingId;
      }

      id = R.id.offlineRetryButton;
      TextView offlineRetryButton = ViewBindings.findChildViewById(rootView, id);
      if (offlineRetryButton == null) {
        break missingId;
      }

      id = R.id.offlineTextView;
      TextView offlineTextView = ViewBindings.findChildViewById(rootView, id);
      if (offlineTextView == null) {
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

      id = R.id.subtitleContainer;
      FrameLayout subtitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (subtitleContainer == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Last lookup; passing it means every required child is present.
      id = R.id.typingIndicatorView;
      TypingIndicatorView typingIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (typingIndicatorView == null) {
        break missingId;
      }

      // The cast to ConstraintLayout fails with ClassCastException if the root passed to bind is
      // another view type; all fifteen children are known non-null here.
      return new StreamUiMessageListHeaderViewBinding((ConstraintLayout) rootView, backButton,
          backButtonBadge, backButtonContainer, channelAvatarView, connectingContainer,
          connectingProgressBar, connectingTextView, offlineContainer, offlineRetryButton,
          offlineTextView, onlineTextView, separator, subtitleContainer, titleTextView,
          typingIndicatorView);
    }
    // Reached only through a break; getResourceName converts the failed id into its resource name
    // so the NullPointerException names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
