/*
 * Wraps the toolbar_snap_profile layout, giving typed access to its FanxToolbar root, the media
 * player button, the option menu and the title. inflate builds the layout and passes it to bind,
 * which requires the three children and throws with the name of the first one missing.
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

public final class ToolbarSnapProfileBinding implements ViewBinding {
  @NonNull
  private final FanxToolbar rootView;

  @NonNull
  public final ImageView mediaPlayerButton;

  @NonNull
  public final FanxToolbar mytoolbar;

  @NonNull
  public final ImageView optionMenu;

  @NonNull
  public final TextView toolbarTitle;

  private ToolbarSnapProfileBinding(@NonNull FanxToolbar rootView,
      @NonNull ImageView mediaPlayerButton, @NonNull FanxToolbar mytoolbar,
      @NonNull ImageView optionMenu, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.mediaPlayerButton = mediaPlayerButton;
    this.mytoolbar = mytoolbar;
    this.optionMenu = optionMenu;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public FanxToolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarSnapProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarSnapProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root, not parent, is returned. Attaching is manual
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.toolbar_snap_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarSnapProfileBinding bind(@NonNull View rootView) {
    // Tracks the id of the first required child that is missing.
    int id;
    // Checks run mediaPlayerButton, then optionMenu, then toolbar_title. Because id is assigned
    // before each search, breaking out keeps the id that failed; for example, the message names
    // optionMenu when only it is absent.
    missingId: {
      id = R.id.mediaPlayerButton;
      ImageView mediaPlayerButton = ViewBindings.findChildViewById(rootView, id);
      if (mediaPlayerButton == null) {
        break missingId;
      }

      // The root itself serves as mytoolbar through a cast; a root of another class fails here
      // with ClassCastException.
      FanxToolbar mytoolbar = (FanxToolbar) rootView;

      id = R.id.optionMenu;
      ImageView optionMenu = ViewBindings.findChildViewById(rootView, id);
      if (optionMenu == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new ToolbarSnapProfileBinding((FanxToolbar) rootView, mediaPlayerButton, mytoolbar,
          optionMenu, toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
