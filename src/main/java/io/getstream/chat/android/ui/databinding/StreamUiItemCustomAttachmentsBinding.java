/*
 * Wraps one inflated message item with custom attachments and keeps typed references to its
 * ConstraintLayout root and fifteen descendants. These include containers for attachments and
 * message content, text views, reply, reaction and footnote views, two avatars, guidelines, spaces
 * and a gap view. Both inflate overloads create the layout and pass its root to bind. bind
 * resolves the fifteen ids one by one in a fixed order and builds the binding only when all are
 * found. Otherwise it stops at the first missing id and throws NullPointerException naming it.
 * Every public field is therefore non-null on a returned instance, and since the fields are final
 * the view references never change afterward.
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
import io.getstream.chat.android.ui.feature.messages.list.reactions.view.internal.ViewReactionsView;
import io.getstream.chat.android.ui.widgets.avatar.UserAvatarView;

public final class StreamUiItemCustomAttachmentsBinding implements ViewBinding {
  /**
   * getRoot returns this. bind casts the given view to ConstraintLayout, so any other root type
   * fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout attachmentsContainer;

  @NonNull
  public final ImageView deliveryFailedIcon;

  @NonNull
  public final FootnoteView footnote;

  @NonNull
  public final GapView gapView;

  /**
   * Guideline is a View like the others, so it is bound and required in exactly the same way.
   */
  @NonNull
  public final Guideline marginEnd;

  @NonNull
  public final Guideline marginStart;

  @NonNull
  public final LinearLayout messageContainer;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView pinIndicatorTextView;

  /**
   * Space is bound and required like every visible view, so a layout without it fails bind.
   */
  @NonNull
  public final Space reactionsSpace;

  @NonNull
  public final ViewReactionsView reactionsView;

  @NonNull
  public final MessageReplyView replyView;

  /**
   * Held as a Space, matching the type that bind's lookup assigns it to.
   */
  @NonNull
  public final Space threadGuideline;

  /**
   * Both avatar fields share one type and differ only in the id bind finds them by. Swapping ids
   * would swap the fields without any error.
   */
  @NonNull
  public final UserAvatarView userAvatarMineView;

  @NonNull
  public final UserAvatarView userAvatarView;

  private StreamUiItemCustomAttachmentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout attachmentsContainer, @NonNull ImageView deliveryFailedIcon,
      @NonNull FootnoteView footnote, @NonNull GapView gapView, @NonNull Guideline marginEnd,
      @NonNull Guideline marginStart, @NonNull LinearLayout messageContainer,
      @NonNull TextView messageText, @NonNull TextView pinIndicatorTextView,
      @NonNull Space reactionsSpace, @NonNull ViewReactionsView reactionsView,
      @NonNull MessageReplyView replyView, @NonNull Space threadGuideline,
      @NonNull UserAvatarView userAvatarMineView, @NonNull UserAvatarView userAvatarView) {
    this.rootView = rootView;
    this.attachmentsContainer = attachmentsContainer;
    this.deliveryFailedIcon = deliveryFailedIcon;
    this.footnote = footnote;
    this.gapView = gapView;
    this.marginEnd = marginEnd;
    this.marginStart = marginStart;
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamUiItemCustomAttachmentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root is not sized by any container's
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamUiItemCustomAttachmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the item root, which bind needs. With true, it
    // would return the parent instead.
    View root = inflater.inflate(R.layout.stream_ui_item_custom_attachments, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreamUiItemCustomAttachmentsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in this alphabetical order. The first failure stops the chain, so later ids
      // are never checked on a failing call.
      id = R.id.attachmentsContainer;
      // findChildViewById searches rootView's descendants. A view with this id but of a different
      // type throws ClassCastException at this assignment instead of failing the null check.
      LinearLayout attachmentsContainer = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsContainer == null) {
        break missingId;
      }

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
      // Guidelines are found by id like any other descendant.
      Guideline marginEnd = ViewBindings.findChildViewById(rootView, id);
      if (marginEnd == null) {
        break missingId;
      }

      id = R.id.marginStart;
      Guideline marginStart = ViewBindings.findChildViewById(rootView, id);
      if (marginStart == null) {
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
      // ViewReactionsView is looked up the same way, so the view with this id must be that type or
      // a subclass.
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
      // Assigned to Space. A view with this id of another type fails with ClassCastException here,
      // not with the NullPointerException below.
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

      // Reached only when all fifteen lookups succeed. The argument order here must match the
      // constructor's parameter order, because several parameters share a type and a swap would
      // compile.
      return new StreamUiItemCustomAttachmentsBinding((ConstraintLayout) rootView,
          attachmentsContainer, deliveryFailedIcon, footnote, gapView, marginEnd, marginStart,
          messageContainer, messageText, pinIndicatorTextView, reactionsSpace, reactionsView,
          replyView, threadGuideline, userAvatarMineView, userAvatarView);
    }
    // id holds the failing lookup's id. For example, if marginStart and replyView are both absent,
    // marginStart is checked first, so the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
