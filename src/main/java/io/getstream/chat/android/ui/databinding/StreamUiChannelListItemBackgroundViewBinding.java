/*
 * Wraps the channel list item background layout, exposing its delete and more-options images and
 * the root ConstraintLayout, which doubles as backgroundView. The inflate overloads build the tree
 * and call bind. bind checks that both images exist before the private constructor runs, so every
 * field of an instance is non-null.
 */
package io.getstream.chat.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.getstream.chat.android.ui.R;

public final class StreamUiChannelListItemBackgroundViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind takes it from the root by a cast.
   */
  @NonNull
  public final ConstraintLayout backgroundView;

  @NonNull
  public final ImageView deleteImageView;

  @NonNull
  public final ImageView moreOptionsImageView;

  @NonNull
  public static StreamUiChannelListItemBackgroundViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamUiChannelListItemBackgroundViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the parent only supplies layout parameters. A true
    // attachToParent then needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.stream_ui_channel_list_item_background_view, parent, false);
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

  private StreamUiChannelListItemBackgroundViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout backgroundView, @NonNull ImageView deleteImageView,
      @NonNull ImageView moreOptionsImageView) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.deleteImageView = deleteImageView;
    this.moreOptionsImageView = moreOptionsImageView;
  }

  @NonNull
  public static StreamUiChannelListItemBackgroundViewBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      // The cast comes first here, so a root that is not a ConstraintLayout throws
      // ClassCastException before either image is checked.
      ConstraintLayout backgroundView = (ConstraintLayout) rootView;

      id = R.id.deleteImageView;
      ImageView deleteImageView = ViewBindings.findChildViewById(rootView, id);
      if (deleteImageView == null) {
        break missingId;
      }

      // Reached only if deleteImageView was found. With both images absent, the message names
      // deleteImageView.
      id = R.id.moreOptionsImageView;
      ImageView moreOptionsImageView = ViewBindings.findChildViewById(rootView, id);
      if (moreOptionsImageView == null) {
        break missingId;
      }

      return new StreamUiChannelListItemBackgroundViewBinding((ConstraintLayout) rootView,
          backgroundView, deleteImageView, moreOptionsImageView);
    }
    // id still holds the value from the failed lookup, which is why this resolves to the name of
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
