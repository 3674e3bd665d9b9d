/*
 * Binds the thread footnote layout: a ConstraintLayout root with a replies label, two pairs of
 * avatars, two ornament images and a guideline. inflate builds the tree and passes its root to
 * bind, which resolves the required children in a fixed order, taking the root itself as
 * threadsFootnoteContainer midway. It returns a binding only when every view is present; otherwise
 * it throws a NullPointerException naming the first missing ID.
 */
package io.getstream.chat.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.getstream.chat.android.ui.R;
import io.getstream.chat.android.ui.widgets.avatar.UserAvatarView;

public final class StreamUiMessageThreadsFootnoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline referenced by full package name; it is found by ID like the other children.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Guideline bottomLine;

  /**
   * Four avatar slots are bound as two Mine and two Their views, and bind requires all four to be
   * present.
   */
  @NonNull
  public final UserAvatarView firstMineUserImage;

  @NonNull
  public final UserAvatarView firstTheirUserImage;

  @NonNull
  public final UserAvatarView secondMineUserImage;

  @NonNull
  public final UserAvatarView secondTheirUserImage;

  @NonNull
  public final TextView threadRepliesButton;

  /**
   * Same object as rootView, exposed publicly under this name.
   */
  @NonNull
  public final ConstraintLayout threadsFootnoteContainer;

  @NonNull
  public final AppCompatImageView threadsOrnamentLeft;

  @NonNull
  public final AppCompatImageView threadsOrnamentRight;

  private StreamUiMessageThreadsFootnoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull androidx.constraintlayout.widget.Guideline bottomLine,
      @NonNull UserAvatarView firstMineUserImage, @NonNull UserAvatarView firstTheirUserImage,
      @NonNull UserAvatarView secondMineUserImage, @NonNull UserAvatarView secondTheirUserImage,
      @NonNull TextView threadRepliesButton,
      @NonNull ConstraintLayout threadsFootnoteContainer,
      @NonNull AppCompatImageView threadsOrnamentLeft,
      @NonNull AppCompatImageView threadsOrnamentRight) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.firstMineUserImage = firstMineUserImage;
    this.firstTheirUserImage = firstTheirUserImage;
    this.secondMineUserImage = secondMineUserImage;
    this.secondTheirUserImage = secondTheirUserImage;
    this.threadRepliesButton = threadRepliesButton;
    this.threadsFootnoteContainer = threadsFootnoteContainer;
    this.threadsOrnamentLeft = threadsOrnamentLeft;
    this.threadsOrnamentRight = threadsOrnamentRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamUiMessageThreadsFootnoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamUiMessageThreadsFootnoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so parent supplies layout params only; addView then runs for attachToParent
    // true and needs parent to be non-null.
    View root = inflater.inflate(R.layout.stream_ui_message_threads_footnote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreamUiMessageThreadsFootnoteBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before searching so that, on a break, the message names the view that
    // was not found.
    missingId: {
      id = R.id.bottomLine;
      androidx.constraintlayout.widget.Guideline bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.firstMineUserImage;
      UserAvatarView firstMineUserImage = ViewBindings.findChildViewById(rootView, id);
      if (firstMineUserImage == null) {
        break missingId;
      }

      id = R.id.firstTheirUserImage;
      UserAvatarView firstTheirUserImage = ViewBindings.findChildViewById(rootView, id);
      if (firstTheirUserImage == null) {
        break missingId;
      }

      id = R.id.secondMineUserImage;
      UserAvatarView secondMineUserImage = ViewBindings.findChildViewById(rootView, id);
      if (secondMineUserImage == null) {
        break missingId;
      }

      id = R.id.secondTheirUserImage;
      UserAvatarView secondTheirUserImage = ViewBindings.findChildViewById(rootView, id);
      if (secondTheirUserImage == null) {
        break missingId;
      }

      id = R.id.threadRepliesButton;
      TextView threadRepliesButton = ViewBindings.findChildViewById(rootView, id);
      if (threadRepliesButton == null) {
        break missingId;
      }

      // No lookup is done for the container; the root is cast here, so a wrong root type surfaces
      // only after the first six children were found.
      ConstraintLayout threadsFootnoteContainer = (ConstraintLayout) rootView;

      // For example, if only threadsOrnamentRight is missing, every earlier lookup and the cast
      // succeed, id ends as R.id.threadsOrnamentRight and the exception names that view.
      id = R.id.threadsOrnamentLeft;
      AppCompatImageView threadsOrnamentLeft = ViewBindings.findChildViewById(rootView, id);
      if (threadsOrnamentLeft == null) {
        break missingId;
      }

      id = R.id.threadsOrnamentRight;
      AppCompatImageView threadsOrnamentRight = ViewBindings.findChildViewById(rootView, id);
      if (threadsOrnamentRight == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument, so rootView and threadsFootnoteContainer
      // reference the same object.
      return new StreamUiMessageThreadsFootnoteBinding((ConstraintLayout) rootView, bottomLine,
          firstMineUserImage, firstTheirUserImage, secondMineUserImage, secondTheirUserImage,
          threadRepliesButton, threadsFootnoteContainer, threadsOrnamentLeft, threadsOrnamentRight);
    }
    // getResourceName converts the stored ID into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
