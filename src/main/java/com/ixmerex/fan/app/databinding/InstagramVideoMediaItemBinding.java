/*
 * Binds a layout whose RelativeLayout root holds an ExoPlayer PlayerView, giving callers the
 * player view as a typed field. Both inflate overloads end in bind, the only path to an instance.
 * bind fails with a NullPointerException naming the ID when the player view is absent.
 */
package com.ixmerex.fan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmerex.fan.app.R;
import com.google.android.exoplayer2.ui.PlayerView;

public final class InstagramVideoMediaItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PlayerView videoPlayerView;

  @NonNull
  public static InstagramVideoMediaItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InstagramVideoMediaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.instagram_video_media_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  private InstagramVideoMediaItemBinding(@NonNull RelativeLayout rootView,
      @NonNull PlayerView videoPlayerView) {
    this.rootView = rootView;
    this.videoPlayerView = videoPlayerView;
  }

  @NonNull
  public static InstagramVideoMediaItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.videoPlayerView;
      // The result is assigned to a PlayerView, so a view with this ID but another type throws
      // ClassCastException instead of reaching the null check.
      PlayerView videoPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayerView == null) {
        break missingId;
      }

      return new InstagramVideoMediaItemBinding((RelativeLayout) rootView, videoPlayerView);
    }
    // The resource name, not the raw integer, goes into the message so the missing view can be
    // identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
