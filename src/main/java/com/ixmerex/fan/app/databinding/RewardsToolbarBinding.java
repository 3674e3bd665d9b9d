/*
 * Builds a typed view holder for the rewards_toolbar layout: inflate produces the tree unattached,
 * and bind checks the required children in turn, returning a binding or throwing with the first
 * one missing. The root does double duty, exposed both through getRoot and the mytoolbar field.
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

/**
 * Binding for rewards_toolbar, rooted at a FanxToolbar with the media button and title that
 * FanxToolbar.init looks up.
 */
public final class RewardsToolbarBinding implements ViewBinding {
  @NonNull
  private final FanxToolbar rootView;

  @NonNull
  public final ImageView mediaPlayerButton;

  /**
   * Always the same instance as rootView; the layout root is the toolbar, so it needs no child
   * lookup.
   */
  @NonNull
  public final FanxToolbar mytoolbar;

  @NonNull
  public final TextView toolbarTitle;

  private RewardsToolbarBinding(@NonNull FanxToolbar rootView,
      @NonNull ImageView mediaPlayerButton, @NonNull FanxToolbar mytoolbar,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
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
  public static RewardsToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so root layout params stay unapplied until the view is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardsToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Added to parent by hand after a detached inflate, so bind gets the root; a null parent with
    // attachToParent true throws.
    View root = inflater.inflate(R.layout.rewards_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardsToolbarBinding bind(@NonNull View rootView) {
    // Tracks the id of the first required child that is missing.
    int id;
    // id tracks the current lookup, so the error names the first missing child and later ones go
    // unchecked.
    missingId: {
      // Checked before the cast below, so a root of another type that also lacks this button fails
      // with the missing-view NullPointerException, not ClassCastException.
      id = R.id.mediaPlayerButton;
      ImageView mediaPlayerButton = ViewBindings.findChildViewById(rootView, id);
      if (mediaPlayerButton == null) {
        break missingId;
      }

      // The root itself serves as the toolbar; the unchecked cast throws ClassCastException for
      // another root type.
      FanxToolbar mytoolbar = (FanxToolbar) rootView;

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Casts rootView again rather than reusing mytoolbar; both name one object, so the root and
      // mytoolbar stay identical.
      return new RewardsToolbarBinding((FanxToolbar) rootView, mediaPlayerButton, mytoolbar,
          toolbarTitle);
    }
    // Reached only through a break, with id holding the missing child's resource id.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, with only the title absent the message ends in id/toolbar_title.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
