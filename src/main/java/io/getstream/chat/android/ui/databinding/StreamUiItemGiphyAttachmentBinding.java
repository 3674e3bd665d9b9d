/*
 * Binds the Giphy attachment message item, a ConstraintLayout with fifteen required children. It
 * has the same surrounding views as the file attachments item, with a GiphyMediaAttachmentView in
 * place of the file list and no sentFiles text. The inflate overloads load the layout detached,
 * optionally add it to a parent and pass the root to bind. bind resolves each ID in declaration
 * order and builds the binding only when every child exists; otherwise it throws a
 * NullPointerException carrying the first missing child's resource name.
 */
package io.getstream.chat.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.getstream.chat.android.ui.R;
import io.getstream.chat.android.ui.feature.messages.list.adapter.view.MessageReplyView;
import io.getstream.chat.android.ui.feature.messages.list.adapter.view.internal.FootnoteView;
import io.getstream.chat.android.ui.feature.messages.list.adapter.view.internal.GapView;
import io.getstream.chat.android.ui.feature.messages.list.adapter.view.internal.GiphyMediaAttachmentView;
import io.getstream.chat.android.ui.feature.messages.list.reactions.view.internal.ViewReactionsView;
import io.getstream.chat.android.ui.widgets.avatar.UserAvatarView;

/**
 * The Giphy attachment message item.
 */
public final class StreamUiItemGiphyAttachmentBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to that class; getRoot returns this
   * field unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView deliveryFailedIcon;

  @NonNull
  public final FootnoteView footnote;

  @NonNull
  public final GapView gapView;

  @NonNull
  public final Guideline marginEnd;

  @NonNull
  public final Guideline marginStart;

  /**
   * The only child specific to this item; it sits between the margin guidelines and
   * messageContainer in the lookup order, so a missing one is reported after any missing
   * guideline.
   */
  @NonNull
  public final GiphyMediaAttachmentView mediaAttachmentView;

  @NonNull
  public final LinearLayout messageContainer;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView pinIndicatorTextView;

  @NonNull
  public final Space reactionsSpace;

  @NonNull
  public final ViewReactionsView reactionsView;

  @NonNull
  public final MessageReplyView replyView;

  @NonNull
  public final Space threadGuideline;

  @NonNull
  public final UserAvatarView userAvatarMineView;

  @NonNull
  public final UserAvatarView userAvatarView;

  /**
   * Shorthand for a detached item with no parent, leaving attachment to the caller, for example a
   * list adapter adding the view itself.
   */
  @NonNull
  public static StreamUiItemGiphyAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamUiItemGiphyAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps LayoutInflater from returning the parent, so root is always the item's
    // own top view.
    View root = inflater.inflate(R.layout.stream_ui_item_giphy_attachment, parent, false);
    // Attaching is done by hand only on request, and needs a non-null parent; with a null parent,
    // addView throws a NullPointerException.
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

  private StreamUiItemGiphyAttachmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView deliveryFailedIcon, @NonNull FootnoteView footnote,
      @NonNull GapView gapView, @NonNull Guideline marginEnd, @NonNull Guideline marginStart,
      @NonNull GiphyMediaAttachmentView mediaAttachmentView,
      @NonNull LinearLayout messageContainer, @NonNull TextView messageText,
      @NonNull TextView pinIndicatorTextView, @NonNull Space reactionsSpace,
      @NonNull ViewReactionsView reactionsView, @NonNull MessageReplyView replyView,
      @NonNull Space threadGuideline, @NonNull UserAvatarView userAvatarMineView,
      @NonNull UserAvatarView userAvatarView) {
    this.rootView = rootView;
    this.deliveryFailedIcon = deliveryFailedIcon;
    this.footnote = footnote;
    this.gapView = gapView;
    this.marginEnd = marginEnd;
    this.marginStart = marginStart;
    this.mediaAttachmentView = mediaAttachmentView;
    this.messageContainer = messageContainer;
    this.messageText = messageText;
    this.pinIndicatorTextView = pinIndicatorTextView;
    this.reactionsSpace = reactionsSpace;
    this.reactionsView = reactionsView;
    this.replyView = replyView;
    this.threadGuideline = threadGuideline;
    this.userAvatarMineView = userAvatarMineView;
    this.userAvatarView = userAvatarView;
  }

  @NonNull
  public static StreamUiItemGiphyAttachmentBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its ID kept for the error message.
    int id;
    // Each step stores the next ID in id before looking it up, so when a lookup returns null and
    // breaks out, id names that child. For example, with only replyView missing, the eleven
    // lookups before it succeed and the message names replyView.
    missingId: {
      id = R.id.deliveryFailedIcon;
      ImageView deliveryFailedIcon = ViewBindings.findChildViewById(rootView, id);
      if (deliveryFailedIcon == null) {
        break missingId;
      }

      id = R.id.footnote;
      FootnoteView footnote = ViewBindings.findChildViewById(rootView, id);
      if (footnote == null) {
        break missingId;
      }

      id = R.id.gapView;
      GapView gapView = ViewBindings.findChildViewById(rootView, id);
      if (gapView == null) {
        break missingId;
      }

      id = R.id.marginEnd;
      Guideline marginEnd = ViewBindings.findChildViewById(rootView, id);
      if (marginEnd == null) {
        break missingId;
      }

      id = R.id.marginStart;
      Guideline marginStart = ViewBindings.findChildViewById(rootView, id);
      if (marginStart == null) {
        break missingId;
      }

      id = R.id.mediaAttachmentView;
      // findChildViewById searches below the root and yields null when no view has this ID, which
      // is what triggers the break.
      GiphyMediaAttachmentView mediaAttachmentView = ViewBindings.findChildViewById(rootView, id);
      if (mediaAttachmentView == null) {
        break missingId;
      }

      id = R.id.messageContainer;
      LinearLayout messageContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageContainer == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.pinIndicatorTextView;
      TextView pinIndicatorTextView = ViewBindings.findChildViewById(rootView, id);
      if (pinIndicatorTextView == null) {
        break missingId;
      }

      id = R.id.reactionsSpace;
      Space reactionsSpace = ViewBindings.findChildViewById(rootView, id);
      if (reactionsSpace == null) {
        break missingId;
      }

      id = R.id.reactionsView;
      ViewReactionsView reactionsView = ViewBindings.findChildViewById(rootView, id);
      if (reactionsView == null) {
        break missingId;
      }

      id = R.id.replyView;
      MessageReplyView replyView = ViewBindings.findChildViewById(rootView, id);
      if (replyView == null) {
        break missingId;
      }

      id = R.id.threadGuideline;
      Space threadGuideline = ViewBindings.findChildViewById(rootView, id);
      if (threadGuideline == null) {
        break missingId;
      }

      id = R.id.userAvatarMineView;
      UserAvatarView userAvatarMineView = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarMineView == null) {
        break missingId;
      }

      id = R.id.userAvatarView;
      UserAvatarView userAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarView == null) {
        break missingId;
      }

      // Runs only after all fifteen lookups returned views; the field order in the constructor
      // call must match the parameter order, since several parameters share types such as TextView
      // and Space.
      return new StreamUiItemGiphyAttachmentBinding((ConstraintLayout) rootView, deliveryFailedIcon,
          footnote, gapView, marginEnd, marginStart, mediaAttachmentView, messageContainer,
          messageText, pinIndicatorTextView, reactionsSpace, reactionsView, replyView,
          threadGuideline, userAvatarMineView, userAvatarView);
    }
    // Builds the exception message from the resource name of the ID held when the block was left,
    // prefixed with a fixed text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
