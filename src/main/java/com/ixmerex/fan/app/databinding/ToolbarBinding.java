/*
 * Binds the toolbar layout: a root of the app's toolbar widget type, also exposed as mytoolbar,
 * holding a sponsor view of type StaticAd, a media player image and a title text. bind resolves
 * the children in the order sponsor, media player, title; the first one missing aborts the block,
 * and its id goes into the NullPointerException message. Since all three must exist, a layout
 * lacking the sponsor view cannot be bound here.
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
import com.ixmerex.fan.app.widget.StaticAd;

public final class ToolbarBinding implements ViewBinding {
  @NonNull
  private final FanxToolbar rootView;

  @NonNull
  public final StaticAd homeScreenSponsor;

  @NonNull
  public final ImageView mediaPlayerButton;

  @NonNull
  public final FanxToolbar mytoolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach set to false returns the inflated root itself; with attach set to true
    // the inflater would return the parent, and bind's casts of the root would break.
    View root = inflater.inflate(R.layout.toolbar, parent, false);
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

  private ToolbarBinding(@NonNull FanxToolbar rootView, @NonNull StaticAd homeScreenSponsor,
      @NonNull ImageView mediaPlayerButton, @NonNull FanxToolbar mytoolbar,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.homeScreenSponsor = homeScreenSponsor;
    this.mediaPlayerButton = mediaPlayerButton;
    this.mytoolbar = mytoolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.home_screen_sponsor;
      // findChildViewById is generic in its return type, so StaticAd is inferred from this
      // assignment, and a view of another class under this id fails with ClassCastException.
      StaticAd homeScreenSponsor = ViewBindings.findChildViewById(rootView, id);
      if (homeScreenSponsor == null) {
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

      return new ToolbarBinding((FanxToolbar) rootView, homeScreenSponsor, mediaPlayerButton,
          mytoolbar, toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
