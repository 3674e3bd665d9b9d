/*
 * Binds the media_player layout to a holder of typed references to its playback controls,
 * broadcast status views, time bar and text fields. inflate inflates the layout and forwards the
 * root to bind. bind walks the ids in a fixed order and throws for the first required view it
 * cannot find, while two views may be absent and are left null. The root is kept as a plain View,
 * so bind accepts any root type without a cast, and the nested collapsed controller is exposed as
 * its own binding object rather than as a View.
 */
package com.ixmerex.fan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmerex.fan.app.R;

public final class MediaPlayerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView audioAlbumArt;

  /**
   * Null when the inflated layout has no view with this id, so callers must check it before use.
   */
  @Nullable
  public final RelativeLayout audioDescription;

  @NonNull
  public final TextView broadcastLive;

  @NonNull
  public final LinearLayout broadcastLiveContainer;

  @NonNull
  public final ProgressBar broadcastProgressBar;

  @NonNull
  public final RelativeLayout broadcastStatusContainer;

  @NonNull
  public final TextView broadcastStopped;

  /**
   * Null when the layout has no collapsedMediaController view. Otherwise it is a binding built
   * from that view, and that view's children are reached through this object.
   */
  @Nullable
  public final CollapsedMediaControllerBinding collapsedMediaController;

  @NonNull
  public final TextView currentPosition;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView jumpBack;

  @NonNull
  public final ImageView jumpForward;

  @NonNull
  public final ImageView next;

  @NonNull
  public final ImageView playPauseController;

  @NonNull
  public final ImageView prev;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final RelativeLayout timeBar;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView totalDuration;

  private MediaPlayerBinding(@NonNull View rootView, @NonNull ImageView audioAlbumArt,
      @Nullable RelativeLayout audioDescription, @NonNull TextView broadcastLive,
      @NonNull LinearLayout broadcastLiveContainer, @NonNull ProgressBar broadcastProgressBar,
      @NonNull RelativeLayout broadcastStatusContainer, @NonNull TextView broadcastStopped,
      @Nullable CollapsedMediaControllerBinding collapsedMediaController,
      @NonNull TextView currentPosition, @NonNull TextView description, @NonNull ImageView jumpBack,
      @NonNull ImageView jumpForward, @NonNull ImageView next, @NonNull ImageView playPauseController,
      @NonNull ImageView prev, @NonNull SeekBar seekBar, @NonNull RelativeLayout timeBar,
      @NonNull TextView title, @NonNull TextView totalDuration) {
    this.rootView = rootView;
    this.audioAlbumArt = audioAlbumArt;
    this.audioDescription = audioDescription;
    this.broadcastLive = broadcastLive;
    this.broadcastLiveContainer = broadcastLiveContainer;
    this.broadcastProgressBar = broadcastProgressBar;
    this.broadcastStatusContainer = broadcastStatusContainer;
    this.broadcastStopped = broadcastStopped;
    this.collapsedMediaController = collapsedMediaController;
    this.currentPosition = currentPosition;
    this.description = description;
    this.jumpBack = jumpBack;
    this.jumpForward = jumpForward;
    this.next = next;
    this.playPauseController = playPauseController;
    this.prev = prev;
    this.seekBar = seekBar;
    this.timeBar = timeBar;
    this.title = title;
    this.totalDuration = totalDuration;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout root itself, and parent only supplies
    // layout params. Attachment, if requested, is done by addView below, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.media_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaPlayerBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // Each required lookup first stores its id in id, so a break leaves id naming the view that
    // was missing. Checks run in the order listed, which decides which id is reported when several
    // views are absent.
    missingId: {
      id = R.id.audioAlbumArt;
      ImageView audioAlbumArt = ViewBindings.findChildViewById(rootView, id);
      if (audioAlbumArt == null) {
        break missingId;
      }

      // This lookup is optional: id is not updated and a null result does not break, so a missing
      // audioDescription reaches the constructor as null.
      RelativeLayout audioDescription = ViewBindings.findChildViewById(rootView, R.id.audioDescription);

      id = R.id.broadcastLive;
      TextView broadcastLive = ViewBindings.findChildViewById(rootView, id);
      if (broadcastLive == null) {
        break missingId;
      }

      id = R.id.broadcastLiveContainer;
      LinearLayout broadcastLiveContainer = ViewBindings.findChildViewById(rootView, id);
      if (broadcastLiveContainer == null) {
        break missingId;
      }

      id = R.id.broadcastProgressBar;
      ProgressBar broadcastProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (broadcastProgressBar == null) {
        break missingId;
      }

      id = R.id.broadcastStatusContainer;
      RelativeLayout broadcastStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (broadcastStatusContainer == null) {
        break missingId;
      }

      id = R.id.broadcastStopped;
      TextView broadcastStopped = ViewBindings.findChildViewById(rootView, id);
      if (broadcastStopped == null) {
        break missingId;
      }

      // This view is also optional. When it is absent the field is null and bind continues; when
      // it is present, its own bind is called on it before the remaining required views are
      // checked.
      CollapsedMediaControllerBinding collapsedMediaController;
      View collapsedMediaControllerView = ViewBindings.findChildViewById(rootView, R.id.collapsedMediaController);
      if (collapsedMediaControllerView == null) {
        collapsedMediaController = null;
      } else {
        collapsedMediaController = CollapsedMediaControllerBinding.bind(collapsedMediaControllerView);
      }

      id = R.id.currentPosition;
      TextView currentPosition = ViewBindings.findChildViewById(rootView, id);
      if (currentPosition == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.jumpBack;
      ImageView jumpBack = ViewBindings.findChildViewById(rootView, id);
      if (jumpBack == null) {
        break missingId;
      }

      id = R.id.jumpForward;
      ImageView jumpForward = ViewBindings.findChildViewById(rootView, id);
      if (jumpForward == null) {
        break missingId;
      }

      id = R.id.next;
      ImageView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.playPauseController;
      ImageView playPauseController = ViewBindings.findChildViewById(rootView, id);
      if (playPauseController == null) {
        break missingId;
      }

      id = R.id.prev;
      ImageView prev = ViewBindings.findChildViewById(rootView, id);
      if (prev == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.timeBar;
      RelativeLayout timeBar = ViewBindings.findChildViewById(rootView, id);
      if (timeBar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.totalDuration;
      TextView totalDuration = ViewBindings.findChildViewById(rootView, id);
      if (totalDuration == null) {
        break missingId;
      }

      // rootView is passed through without a cast, unlike the other holders, because the field is
      // typed as View.
      return new MediaPlayerBinding(rootView, audioAlbumArt, audioDescription, broadcastLive,
          broadcastLiveContainer, broadcastProgressBar, broadcastStatusContainer, broadcastStopped,
          collapsedMediaController, currentPosition, description, jumpBack, jumpForward, next,
          playPauseController, prev, seekBar, timeBar, title, totalDuration);
    }
    // This is reached only through a break. For example, if every view up to description is found
    // but jumpBack is not, id is R.id.jumpBack and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
