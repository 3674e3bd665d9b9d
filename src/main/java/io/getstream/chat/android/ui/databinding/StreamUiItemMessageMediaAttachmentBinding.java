/*
 * Gives typed access to the views of the media attachment message item layout: reply, media and
 * audio attachment groups, text, reactions, avatars and footnote. `inflate` creates the view tree
 * from the layout resource, may attach it to a parent, and passes the layout's root to `bind`.
 * `bind` looks up seventeen required children by ID in a fixed order and stops at the first one
 * missing, throwing with its resource name. Otherwise it casts the root to `ConstraintLayout` and
 * builds the instance through the private constructor. Every field is final and non-null once
 * built, so callers reach views directly without further lookups.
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
import io.getstream.chat.android.ui.feature.messages.list.adapter.view.internal.AudioRecordingAttachmentsGroupView;
import io.getstream.chat.android.ui.feature.messages.list.adapter.view.internal.FootnoteView;
import io.getstream.chat.android.ui.feature.messages.list.adapter.view.internal.GapView;
import io.getstream.chat.android.ui.feature.messages.list.adapter.view.internal.MediaAttachmentsGroupView;
import io.getstream.chat.android.ui.feature.messages.list.reactions.view.internal.ViewReactionsView;
import io.getstream.chat.android.ui.widgets.avatar.UserAvatarView;

public final class StreamUiItemMessageMediaAttachmentBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by `getRoot`; all other fields are descendants found by
   * their own IDs.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The child at this ID must be an `AudioRecordingAttachmentsGroupView`. The generic lookup
   * result is cast on assignment, so a view of another class throws `ClassCastException` rather
   * than being reported as missing.
   */
  @NonNull
  public final AudioRecordingAttachmentsGroupView audioRecordsView;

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
   * Same typing rule: the view at `R.id.mediaAttachmentView` must be this group view class or
   * `bind` fails at the assignment.
   */
  @NonNull
  public final MediaAttachmentsGroupView mediaAttachmentView;

  @NonNull
  public final LinearLayout messageContainer;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView pinIndicatorTextView;

  /**
   * A `Space` draws nothing, yet `bind` still requires it to be present and of this class like any
   * visible child.
   */
  @NonNull
  public final Space reactionsSpace;

  @NonNull
  public final ViewReactionsView reactionsView;

  @NonNull
  public final MessageReplyView replyView;

  @NonNull
  public final TextView sentFiles;

  /**
   * Declared as `Space` despite its name, so the view at this ID must be a `Space`, not a
   * `ConstraintLayout` `Guideline` like `marginEnd` and `marginStart`.
   */
  @NonNull
  public final Space threadGuideline;

  /**
   * Two fields of the same class under distinct IDs; each is found separately, both must be
   * present, and they never refer to the same view unless the layout gives one view both IDs.
   */
  @NonNull
  public final UserAvatarView userAvatarMineView;

  @NonNull
  public final UserAvatarView userAvatarView;

  /**
   * Private so that instances come only from `bind`, which has verified each of the seventeen
   * child arguments is non-null.
   */
  private StreamUiItemMessageMediaAttachmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AudioRecordingAttachmentsGroupView audioRecordsView,
      @NonNull ImageView deliveryFailedIcon, @NonNull FootnoteView footnote,
      @NonNull GapView gapView, @NonNull Guideline marginEnd, @NonNull Guideline marginStart,
      @NonNull MediaAttachmentsGroupView mediaAttachmentView,
      @NonNull LinearLayout messageContainer, @NonNull TextView messageText,
      @NonNull TextView pinIndicatorTextView, @NonNull Space reactionsSpace,
      @NonNull ViewReactionsView reactionsView, @NonNull MessageReplyView replyView,
      @NonNull TextView sentFiles, @NonNull Space threadGuideline,
      @NonNull UserAvatarView userAvatarMineView, @NonNull UserAvatarView userAvatarView) {
    this.rootView = rootView;
    this.audioRecordsView = audioRecordsView;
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

  @NonNull
  public static StreamUiItemMessageMediaAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params derived from one and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamUiItemMessageMediaAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps `root` as the layout's own root even when the caller asks
    // to attach. Inflating with attach true would return the parent, which the cast in `bind`
    // expects not to receive.
    View root = inflater.inflate(R.layout.stream_ui_item_message_media_attachment, parent, false);
    // Attaching dereferences `parent`, so a caller passing true must also pass a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreamUiItemMessageMediaAttachmentBinding bind(@NonNull View rootView) {
    // Always set just before a lookup, so at the break it identifies the first required view not
    // found.
    int id;
    missingId: {
      // Example: if only `messageText` were absent, the eight lookups before it pass, `id` becomes
      // `R.id.messageText`, the break skips the remaining eight, and the exception names
      // `messageText`.
      id = R.id.audioRecordsView;
      AudioRecordingAttachmentsGroupView audioRecordsView = ViewBindings.findChildViewById(rootView, id);
      if (audioRecordsView == null) {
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
      MediaAttachmentsGroupView mediaAttachmentView = ViewBindings.findChildViewById(rootView, id);
      if (mediaAttachmentView == null) {
        break missingId;
      }

      // The view at this ID must be a `LinearLayout` or subclass, since the lookup result is cast
      // to that type on assignment.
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

      // Reached only after all seventeen lookups succeed; the root cast here throws
      // `ClassCastException` if the layout root is not a `ConstraintLayout`.
      return new StreamUiItemMessageMediaAttachmentBinding((ConstraintLayout) rootView,
          audioRecordsView, deliveryFailedIcon, footnote, gapView, marginEnd, marginStart,
          mediaAttachmentView, messageContainer, messageText, pinIndicatorTextView, reactionsSpace,
          reactionsView, replyView, sentFiles, threadGuideline, userAvatarMineView, userAvatarView);
    }
    // `getResourceName` turns the failing integer ID into its package-qualified name, such as
    // package:id/replyView, for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
