/*
 * Holds typed references to the views of the link-attachment message item layout, so callers can
 * reach them without repeated id lookups. inflate builds the view tree from the layout resource
 * and hands its root to bind. bind looks up sixteen child views by id and, only if every one is
 * found, passes them with the root to the private constructor. Every field is final and set once
 * there, so a binding never changes after creation. A missing child aborts binding with a
 * NullPointerException naming the first absent id.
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
import io.getstream.chat.android.ui.feature.messages.list.adapter.view.internal.LinkAttachmentView;
import io.getstream.chat.android.ui.feature.messages.list.reactions.view.internal.ViewReactionsView;
import io.getstream.chat.android.ui.widgets.avatar.UserAvatarView;

public final class StreamUiItemLinkAttachmentBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the passed view to ConstraintLayout, so a root of
   * another type fails with ClassCastException, but only after all child lookups have succeeded.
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
  public final LinkAttachmentView linkAttachmentView;

  /**
   * marginEnd and marginStart are guideline views, not margin values, and are looked up by id like
   * the other children.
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

  @NonNull
  public final Space reactionsSpace;

  @NonNull
  public final ViewReactionsView reactionsView;

  @NonNull
  public final MessageReplyView replyView;

  @NonNull
  public final TextView sentFiles;

  @NonNull
  public final Space threadGuideline;

  /**
   * Both avatar views are required children, and bind fails if either is absent from the layout.
   */
  @NonNull
  public final UserAvatarView userAvatarMineView;

  @NonNull
  public final UserAvatarView userAvatarView;

  /**
   * Private, so instances come only from bind, which passes only non-null views it has already
   * found under the root.
   */
  private StreamUiItemLinkAttachmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView deliveryFailedIcon, @NonNull FootnoteView footnote,
      @NonNull GapView gapView, @NonNull LinkAttachmentView linkAttachmentView,
      @NonNull Guideline marginEnd, @NonNull Guideline marginStart,
      @NonNull LinearLayout messageContainer, @NonNull TextView messageText,
      @NonNull TextView pinIndicatorTextView, @NonNull Space reactionsSpace,
      @NonNull ViewReactionsView reactionsView, @NonNull MessageReplyView replyView,
      @NonNull TextView sentFiles, @NonNull Space threadGuideline,
      @NonNull UserAvatarView userAvatarMineView, @NonNull UserAvatarView userAvatarView) {
    this.rootView = rootView;
    this.deliveryFailedIcon = deliveryFailedIcon;
    this.footnote = footnote;
    this.gapView = gapView;
    this.linkAttachmentView = linkAttachmentView;
    this.marginEnd = marginEnd;
    this.marginStart = marginStart;
    this.messageContainer = messageContainer;
    this.messageText = messageText;
    this.pinIndicatorTextView = pinIndicatorTextView;
    this.reactionsSpace = reactionsSpace;
    this.reactionsView = reactionsView;
    this.replyView = replyView;
    this.sentFiles = sentFiles;
    this.threadGuideline = threadGuideline;
    this.userAvatarMineView = userAvatarMineView;
    this.userAvatarView = userAvatarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static StreamUiItemLinkAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamUiItemLinkAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent but attachToRoot false, so the parent only supplies layout
    // params. Passing false also makes the call return the inflated root rather than the parent,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.stream_ui_item_link_attachment, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreamUiItemLinkAttachmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Labeled block: each failed lookup breaks out with id still holding that lookup's resource
    // id, so the code after the block knows which view was missing. The lookup order therefore
    // decides which id is reported. For example, if both footnote and userAvatarView were absent,
    // footnote's id is named because it is checked second, and the later lookups never run.
    missingId: {
      id = R.id.deliveryFailedIcon;
      // findChildViewById searches the views under rootView for the given id and returns null when
      // none matches.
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

      id = R.id.linkAttachmentView;
      LinkAttachmentView linkAttachmentView = ViewBindings.findChildViewById(rootView, id);
      if (linkAttachmentView == null) {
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

      id = R.id.sentFiles;
      TextView sentFiles = ViewBindings.findChildViewById(rootView, id);
      if (sentFiles == null) {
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

      // Reached only after all sixteen lookups succeed. The root cast happens here, after the
      // child checks.
      return new StreamUiItemLinkAttachmentBinding((ConstraintLayout) rootView,
          deliveryFailedIcon, footnote, gapView, linkAttachmentView, marginEnd, marginStart,
          messageContainer, messageText, pinIndicatorTextView, reactionsSpace, reactionsView,
          replyView, sentFiles, threadGuideline, userAvatarMineView, userAvatarView);
    }
    // Runs only after a break. getResourceName turns the stored numeric id into its full
    // package:type/entry name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
