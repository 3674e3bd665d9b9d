/*
 * Wraps the toolbar_news layout, a FanxToolbar root with a filter menu, a media player button and
 * a title. Views inflated here and views supplied from outside both go through bind, which
 * requires all three children and names the first missing one in a NullPointerException.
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

public final class ToolbarNewsBinding implements ViewBinding {
  @NonNull
  private final FanxToolbar rootView;

  @NonNull
  public final ImageView filterMenu;

  @NonNull
  public final ImageView mediaPlayerButton;

  @NonNull
  public final FanxToolbar mytoolbar;

  @NonNull
  public final TextView toolbarTitle;

  private ToolbarNewsBinding(@NonNull FanxToolbar rootView, @NonNull ImageView filterMenu,
      @NonNull ImageView mediaPlayerButton, @NonNull FanxToolbar mytoolbar,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.filterMenu = filterMenu;
    this.mediaPlayerButton = mediaPlayerButton;
    this.mytoolbar = mytoolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public FanxToolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, this returns the new layout root rather than parent; parent
    // only shapes the layout params.
    View root = inflater.inflate(R.layout.toolbar_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarNewsBinding bind(@NonNull View rootView) {
    // Tracks the id of the first required child that is missing.
    int id;
    // Lookups run filter_menu, then mediaPlayerButton, then toolbar_title. Since id is set before
    // each, a break carries the failing id out of the block; for example, a missing title after
    // the other two succeed puts toolbar_title in the message.
    missingId: {
      id = R.id.filter_menu;
      ImageView filterMenu = ViewBindings.findChildViewById(rootView, id);
      if (filterMenu == null) {
        break missingId;
      }

      id = R.id.mediaPlayerButton;
      ImageView mediaPlayerButton = ViewBindings.findChildViewById(rootView, id);
      if (mediaPlayerButton == null) {
        break missingId;
      }

      // This is a cast of the root, not a child search; a root that is not a FanxToolbar throws
      // ClassCastException.
      FanxToolbar mytoolbar = (FanxToolbar) rootView;

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new ToolbarNewsBinding((FanxToolbar) rootView, filterMenu, mediaPlayerButton, mytoolbar,
          toolbarTitle);
    }
    // getResourceName gives the full package:type/entry name of the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
