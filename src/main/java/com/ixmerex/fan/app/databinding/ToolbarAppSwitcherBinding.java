/*
 * Binds the toolbar_app_switcher layout, whose root is the app's toolbar widget type and is
 * exposed both through getRoot and the mytoolbar field. bind looks up the back image, the media
 * player image and the title text in that order, stopping at the first one absent and throwing
 * with that view's resource name. Only after all three are found does it call the private
 * constructor, so every field of a returned binding is non-null.
 */
package com.ixmerex.fan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmerex.fan.app.R;
import com.ixmerex.fan.app.widget.FanxToolbar;

public final class ToolbarAppSwitcherBinding implements ViewBinding {
  @NonNull
  private final FanxToolbar rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView mediaPlayerButton;

  @NonNull
  public final FanxToolbar mytoolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public static ToolbarAppSwitcherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarAppSwitcherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_app_switcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public FanxToolbar getRoot() {
    return rootView;
  }

  private ToolbarAppSwitcherBinding(@NonNull FanxToolbar rootView, @NonNull ImageView back,
      @NonNull ImageView mediaPlayerButton, @NonNull FanxToolbar mytoolbar,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.back = back;
    this.mediaPlayerButton = mediaPlayerButton;
    this.mytoolbar = mytoolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static ToolbarAppSwitcherBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.mediaPlayerButton;
      ImageView mediaPlayerButton = ViewBindings.findChildViewById(rootView, id);
      if (mediaPlayerButton == null) {
        break missingId;
      }

      // mytoolbar is the root cast to the toolbar type rather than a lookup, so it does not touch
      // id; a root of another type fails here only after back and mediaPlayerButton were found.
      FanxToolbar mytoolbar = (FanxToolbar) rootView;

      // With back and mediaPlayerButton present and the title absent, id ends as
      // R.id.toolbar_title and the message names toolbar_title.
      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new ToolbarAppSwitcherBinding((FanxToolbar) rootView, back, mediaPlayerButton,
          mytoolbar, toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
