/*
 * Binds the toolbar_events layout, a root of the app's toolbar widget type plus a filter menu
 * image, a media player image and a title text. The root object is shared by getRoot and the
 * mytoolbar field. inflate only creates and optionally attaches the tree; bind does every lookup,
 * trying filter_menu, mediaPlayerButton and toolbar_title in turn, and builds the binding only
 * when all are found.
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

public final class ToolbarEventsBinding implements ViewBinding {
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

  @NonNull
  public static ToolbarEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_events, parent, false);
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

  private ToolbarEventsBinding(@NonNull FanxToolbar rootView, @NonNull ImageView filterMenu,
      @NonNull ImageView mediaPlayerButton, @NonNull FanxToolbar mytoolbar,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.filterMenu = filterMenu;
    this.mediaPlayerButton = mediaPlayerButton;
    this.mytoolbar = mytoolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static ToolbarEventsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If both filter_menu and toolbar_title are absent, the break happens here, so the message
      // names filter_menu and the title is never looked up.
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

      FanxToolbar mytoolbar = (FanxToolbar) rootView;

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new ToolbarEventsBinding((FanxToolbar) rootView, filterMenu, mediaPlayerButton,
          mytoolbar, toolbarTitle);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry,
    // which is appended after the fixed prefix of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
