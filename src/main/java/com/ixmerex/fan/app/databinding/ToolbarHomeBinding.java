/*
 * Binds the views of the toolbar_home layout into one object whose final fields give typed access
 * to each required child. Callers either inflate the layout through one of the two inflate methods
 * or pass an existing view to bind. Both paths end in bind, which looks up every child by id and
 * fails fast if any is absent. The root view must itself be a FanxToolbar, and it is exposed
 * twice, as getRoot() and as mytoolbar, which refer to the same object.
 */
package com.ixmerex.fan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmerex.fan.app.R;
import com.ixmerex.fan.app.widget.FanxToolbar;
import com.ixmerex.fan.app.widget.StaticAd;

public final class ToolbarHomeBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; the same instance is also published as mytoolbar.
   */
  @NonNull
  private final FanxToolbar rootView;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final StaticAd homeScreenSponsor;

  @NonNull
  public final ImageView map;

  @NonNull
  public final LinearLayout mapSearchContainer;

  @NonNull
  public final ImageView mediaPlayerButton;

  @NonNull
  public final ImageView messaging;

  @NonNull
  public final TextView messagingCount;

  @NonNull
  public final FanxToolbar mytoolbar;

  @NonNull
  public final ImageView profile;

  @NonNull
  public final ImageView snapMobileAppSwitcher;

  @NonNull
  public final TextView toolbarTitle;

  private ToolbarHomeBinding(@NonNull FanxToolbar rootView, @NonNull LinearLayout buttonContainer,
      @NonNull StaticAd homeScreenSponsor, @NonNull ImageView map,
      @NonNull LinearLayout mapSearchContainer, @NonNull ImageView mediaPlayerButton,
      @NonNull ImageView messaging, @NonNull TextView messagingCount,
      @NonNull FanxToolbar mytoolbar, @NonNull ImageView profile,
      @NonNull ImageView snapMobileAppSwitcher, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.homeScreenSponsor = homeScreenSponsor;
    this.map = map;
    this.mapSearchContainer = mapSearchContainer;
    this.mediaPlayerButton = mediaPlayerButton;
    this.messaging = messaging;
    this.messagingCount = messagingCount;
    this.mytoolbar = mytoolbar;
    this.profile = profile;
    this.snapMobileAppSwitcher = snapMobileAppSwitcher;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public FanxToolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params for the
    // parent's type without adding the view, and the attaching is done by hand below. A true
    // attachToParent with a null parent fails at addView, so callers must pass a parent whenever
    // they ask to attach.
    View root = inflater.inflate(R.layout.toolbar_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarHomeBinding bind(@NonNull View rootView) {
    // Tracks the id of the first required child that is missing.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the first missing child.
    // For example, if both map and profile are absent, the exception reports map, because the
    // checks run in field order and stop at the first failure.
    missingId: {
      id = R.id.buttonContainer;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.home_screen_sponsor;
      StaticAd homeScreenSponsor = ViewBindings.findChildViewById(rootView, id);
      if (homeScreenSponsor == null) {
        break missingId;
      }

      id = R.id.map;
      ImageView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.map_search_container;
      LinearLayout mapSearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapSearchContainer == null) {
        break missingId;
      }

      id = R.id.mediaPlayerButton;
      ImageView mediaPlayerButton = ViewBindings.findChildViewById(rootView, id);
      if (mediaPlayerButton == null) {
        break missingId;
      }

      id = R.id.messaging;
      ImageView messaging = ViewBindings.findChildViewById(rootView, id);
      if (messaging == null) {
        break missingId;
      }

      id = R.id.messaging_count;
      TextView messagingCount = ViewBindings.findChildViewById(rootView, id);
      if (messagingCount == null) {
        break missingId;
      }

      // Not looked up by id: the root itself is cast, so a root that is not a FanxToolbar throws
      // ClassCastException here rather than the missing-view exception.
      FanxToolbar mytoolbar = (FanxToolbar) rootView;

      id = R.id.profile;
      ImageView profile = ViewBindings.findChildViewById(rootView, id);
      if (profile == null) {
        break missingId;
      }

      id = R.id.snapMobileAppSwitcher;
      ImageView snapMobileAppSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (snapMobileAppSwitcher == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new ToolbarHomeBinding((FanxToolbar) rootView, buttonContainer, homeScreenSponsor, map,
          mapSearchContainer, mediaPlayerButton, messaging, messagingCount, mytoolbar, profile,
          snapMobileAppSwitcher, toolbarTitle);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
