/*
 * Binds the media attachment item layout to typed view references; the root itself also serves as
 * the media container. inflate creates the view tree from the layout resource and passes its root
 * to bind. bind looks up six child views by id and builds the immutable binding only when all are
 * present. A missing child ends binding with a NullPointerException naming the first id not found.
 */
package io.getstream.chat.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.getstream.chat.android.ui.R;
import io.getstream.chat.android.ui.widgets.avatar.UserAvatarView;

public final class StreamUiItemMediaAttachmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind fills it by casting the root, not by an id lookup, so getRoot
   * and this field return one view.
   */
  @NonNull
  public final ConstraintLayout mediaContainer;

  @NonNull
  public final ImageView mediaImageView;

  @NonNull
  public final CardView playButtonCardView;

  @NonNull
  public final ImageView playButtonImageView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CardView userAvatarCardView;

  @NonNull
  public final UserAvatarView userAvatarView;

  private StreamUiItemMediaAttachmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mediaContainer, @NonNull ImageView mediaImageView,
      @NonNull CardView playButtonCardView, @NonNull ImageView playButtonImageView,
      @NonNull ProgressBar progressBar, @NonNull CardView userAvatarCardView,
      @NonNull UserAvatarView userAvatarView) {
    this.rootView = rootView;
    this.mediaContainer = mediaContainer;
    this.mediaImageView = mediaImageView;
    this.playButtonCardView = playButtonCardView;
    this.playButtonImageView = playButtonImageView;
    this.progressBar = progressBar;
    this.userAvatarCardView = userAvatarCardView;
    this.userAvatarView = userAvatarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamUiItemMediaAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamUiItemMediaAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent supplies only layout params, and addView below does the attaching. For that
    // reason, parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.stream_ui_item_media_attachment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreamUiItemMediaAttachmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // The root serves as mediaContainer, so no lookup can fail for it and id is never set for
      // it. A root that is not a ConstraintLayout throws ClassCastException here, before any child
      // is checked.
      ConstraintLayout mediaContainer = (ConstraintLayout) rootView;

      // Lookup order decides which id is reported when several views are missing, because the
      // first failure breaks out of the labeled block. For example, with both progressBar and
      // userAvatarView absent, progressBar is named.
      id = R.id.mediaImageView;
      ImageView mediaImageView = ViewBindings.findChildViewById(rootView, id);
      if (mediaImageView == null) {
        break missingId;
      }

      id = R.id.playButtonCardView;
      CardView playButtonCardView = ViewBindings.findChildViewById(rootView, id);
      if (playButtonCardView == null) {
        break missingId;
      }

      id = R.id.playButtonImageView;
      ImageView playButtonImageView = ViewBindings.findChildViewById(rootView, id);
      if (playButtonImageView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.userAvatarCardView;
      CardView userAvatarCardView = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarCardView == null) {
        break missingId;
      }

      id = R.id.userAvatarView;
      UserAvatarView userAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarView == null) {
        break missingId;
      }

      // Reached only when all six lookups returned a view. The root is passed twice, once as the
      // root and once as mediaContainer.
      return new StreamUiItemMediaAttachmentBinding((ConstraintLayout) rootView, mediaContainer,
          mediaImageView, playButtonCardView, playButtonImageView, progressBar, userAvatarCardView,
          userAvatarView);
    }
    // id still holds the resource id of the failed lookup, and getResourceName expands it to its
    // full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
