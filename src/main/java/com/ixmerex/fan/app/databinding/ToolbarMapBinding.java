/*
 * Binds the toolbar_map layout, a FanxToolbar root holding a filter menu, a media player button, a
 * title and a venue menu, into typed final fields. Both inflate methods end in bind, which checks
 * the four children by id in order and throws naming the first one missing.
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

public final class ToolbarMapBinding implements ViewBinding {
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
  public final ImageView venueMenu;

  private ToolbarMapBinding(@NonNull FanxToolbar rootView, @NonNull ImageView filterMenu,
      @NonNull ImageView mediaPlayerButton, @NonNull FanxToolbar mytoolbar,
      @NonNull TextView toolbarTitle, @NonNull ImageView venueMenu) {
    this.rootView = rootView;
    this.filterMenu = filterMenu;
    this.mediaPlayerButton = mediaPlayerButton;
    this.mytoolbar = mytoolbar;
    this.toolbarTitle = toolbarTitle;
    this.venueMenu = venueMenu;
  }

  @Override
  @NonNull
  public FanxToolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. The view is attached by hand when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.toolbar_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarMapBinding bind(@NonNull View rootView) {
    // Tracks the id of the first required child that is missing.
    int id;
    // Leaving this block by break skips the constructor, and id then holds the last id tried,
    // which is the missing one. For example, if venue_menu is absent after the other three are
    // found, the exception names venue_menu.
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

      // The root doubles as mytoolbar, so the constructor gets the same object twice; a root of
      // another type fails this cast instead of the id check.
      FanxToolbar mytoolbar = (FanxToolbar) rootView;

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.venue_menu;
      ImageView venueMenu = ViewBindings.findChildViewById(rootView, id);
      if (venueMenu == null) {
        break missingId;
      }

      return new ToolbarMapBinding((FanxToolbar) rootView, filterMenu, mediaPlayerButton, mytoolbar,
          toolbarTitle, venueMenu);
    }
    // Converts the id to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
