/*
 * Binds the deleted-message item layout to typed references for its ConstraintLayout root and
 * eight child views. inflate builds the view tree from the layout resource and hands the root to
 * bind. bind looks up the children by id in a fixed order and calls the private constructor only
 * when every lookup succeeds. The first missing child stops binding with a NullPointerException
 * that names its resource id. The fields are final, so a binding never changes after creation.
 */
package io.getstream.chat.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.getstream.chat.android.ui.R;
import io.getstream.chat.android.ui.feature.messages.list.adapter.view.internal.FootnoteView;
import io.getstream.chat.android.ui.feature.messages.list.adapter.view.internal.GapView;
import io.getstream.chat.android.ui.widgets.avatar.UserAvatarView;

public final class StreamUiItemMessageDeletedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView deleteLabel;

  @NonNull
  public final FootnoteView footnote;

  @NonNull
  public final GapView gapView;

  /**
   * marginEnd and marginStart are guideline views found by id, not numeric margins.
   */
  @NonNull
  public final Guideline marginEnd;

  @NonNull
  public final Guideline marginStart;

  @NonNull
  public final LinearLayout messageContainer;

  /**
   * Both avatar views are required children, and bind fails if either is absent from the layout.
   */
  @NonNull
  public final UserAvatarView userAvatarMineView;

  @NonNull
  public final UserAvatarView userAvatarView;

  /**
   * Only bind calls this, after every lookup has returned a non-null view.
   */
  private StreamUiItemMessageDeletedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView deleteLabel, @NonNull FootnoteView footnote, @NonNull GapView gapView,
      @NonNull Guideline marginEnd, @NonNull Guideline marginStart,
      @NonNull LinearLayout messageContainer, @NonNull UserAvatarView userAvatarMineView,
      @NonNull UserAvatarView userAvatarView) {
    this.rootView = rootView;
    this.deleteLabel = deleteLabel;
    this.footnote = footnote;
    this.gapView = gapView;
    this.marginEnd = marginEnd;
    this.marginStart = marginStart;
    this.messageContainer = messageContainer;
    this.userAvatarMineView = userAvatarMineView;
    this.userAvatarView = userAvatarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the inflated root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static StreamUiItemMessageDeletedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamUiItemMessageDeletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root is returned for binding. The parent, when
    // given, only supplies layout params until addView attaches the root.
    View root = inflater.inflate(R.layout.stream_ui_item_message_deleted, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreamUiItemMessageDeletedBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Each failed lookup breaks out with id holding that view's resource id. For example, if
    // deleteLabel is missing, id equals its resource id and none of the seven later lookups run,
    // so only the earliest missing view is ever reported.
    missingId: {
      id = R.id.deleteLabel;
      TextView deleteLabel = ViewBindings.findChildViewById(rootView, id);
      if (deleteLabel == null) {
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

      // Reached only when all eight children were found. The root cast happens last, so a wrong
      // root type surfaces only after the child checks pass.
      return new StreamUiItemMessageDeletedBinding((ConstraintLayout) rootView, deleteLabel,
          footnote, gapView, marginEnd, marginStart, messageContainer, userAvatarMineView,
          userAvatarView);
    }
    // Runs only after a break. getResourceName converts the stored id to its package:type/entry
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
