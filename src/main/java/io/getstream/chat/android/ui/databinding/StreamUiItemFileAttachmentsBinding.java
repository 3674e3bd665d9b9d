/*
 * Binds the file attachments message item, a ConstraintLayout holding sixteen required children.
 * They range from plain text, image and Space views to the project's own view types for the file
 * list, footnote, gap, reactions, reply and two avatars. inflate creates the layout detached, adds
 * it to the parent only on request and ends in bind. bind resolves every child ID in declaration
 * order and either returns a fully populated binding or throws naming the first missing ID. The
 * fields are public and final, so callers read the child views directly but cannot reassign them.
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
import io.getstream.chat.android.ui.feature.messages.list.adapter.view.internal.FileAttachmentsView;
import io.getstream.chat.android.ui.feature.messages.list.adapter.view.internal.FootnoteView;
import io.getstream.chat.android.ui.feature.messages.list.adapter.view.internal.GapView;
import io.getstream.chat.android.ui.feature.messages.list.reactions.view.internal.ViewReactionsView;
import io.getstream.chat.android.ui.widgets.avatar.UserAvatarView;

/**
 * The file attachment message item.
 */
public final class StreamUiItemFileAttachmentsBinding implements ViewBinding {
  /**
   * Private so the root is reached through getRoot, which returns the ConstraintLayout type that
   * bind casts to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView deliveryFailedIcon;

  @NonNull
  public final FileAttachmentsView fileAttachmentsView;

  @NonNull
  public final FootnoteView footnote;

  @NonNull
  public final GapView gapView;

  /**
   * marginEnd and marginStart are Guideline helpers of ConstraintLayout; they are bound like any
   * other child, so the layout must still contain both even though they draw nothing.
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
   * Space children such as this one and threadGuideline are required too; removing either from the
   * layout makes bind throw instead of leaving a null field.
   */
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
   * Both avatar views are required, and bind looks up userAvatarMineView first, so a layout
   * missing both reports userAvatarMineView.
   */
  @NonNull
  public final UserAvatarView userAvatarMineView;

  @NonNull
  public final UserAvatarView userAvatarView;

  /**
   * Inflates with no parent, so the root gets no layout parameters generated from a container and
   * is never attached.
   */
  @NonNull
  public static StreamUiItemFileAttachmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamUiItemFileAttachmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still uses parent, when present, to build the root's
    // layout parameters, but returns the root itself for bind.
    View root = inflater.inflate(R.layout.stream_ui_item_file_attachments, parent, false);
    // A true flag with a null parent throws a NullPointerException here, before bind runs.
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

  private StreamUiItemFileAttachmentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView deliveryFailedIcon, @NonNull FileAttachmentsView fileAttachmentsView,
      @NonNull FootnoteView footnote, @NonNull GapView gapView, @NonNull Guideline marginEnd,
      @NonNull Guideline marginStart, @NonNull LinearLayout messageContainer,
      @NonNull TextView messageText, @NonNull TextView pinIndicatorTextView,
      @NonNull Space reactionsSpace, @NonNull ViewReactionsView reactionsView,
      @NonNull MessageReplyView replyView, @NonNull TextView sentFiles,
      @NonNull Space threadGuideline, @NonNull UserAvatarView userAvatarMineView,
      @NonNull UserAvatarView userAvatarView) {
    this.rootView = rootView;
    this.deliveryFailedIcon = deliveryFailedIcon;
    this.fileAttachmentsView = fileAttachmentsView;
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
    this.sentFiles = sentFiles;
    this.threadGuideline = threadGuideline;
    this.userAvatarMineView = userAvatarMineView;
    this.userAvatarView = userAvatarView;
  }

  @NonNull
  public static StreamUiItemFileAttachmentsBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its ID kept for the error message.
    int id;
    // Sixteen lookups run in the order below. The first null result leaves the block with that
    // child's ID still in id. For example, a layout lacking both sentFiles and userAvatarView
    // reports sentFiles.
    missingId: {
      id = R.id.deliveryFailedIcon;
      ImageView deliveryFailedIcon = ViewBindings.findChildViewById(rootView, id);
      if (deliveryFailedIcon == null) {
        break missingId;
      }

      id = R.id.fileAttachmentsView;
      // Project view types are found the same way as platform widgets; the generic lookup takes
      // its type from this variable, so a view of another class under this ID throws a
      // ClassCastException instead of returning null.
      FileAttachmentsView fileAttachmentsView = ViewBindings.findChildViewById(rootView, id);
      if (fileAttachmentsView == null) {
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

      // Reached only when all sixteen children were found; the root cast throws a
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new StreamUiItemFileAttachmentsBinding((ConstraintLayout) rootView, deliveryFailedIcon,
          fileAttachmentsView, footnote, gapView, marginEnd, marginStart, messageContainer,
          messageText, pinIndicatorTextView, reactionsSpace, reactionsView, replyView, sentFiles,
          threadGuideline, userAvatarMineView, userAvatarView);
    }
    // The ID left by the failed lookup is converted to its resource name for the message, so the
    // NullPointerException identifies which required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
