/*
 * Wraps the toolbar_more layout, holding its FanxToolbar root plus the media player button, search
 * icon and title. inflate creates the layout and delegates to bind, which resolves the three
 * children by id and throws if any is absent.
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

public final class ToolbarMoreBinding implements ViewBinding {
  @NonNull
  private final FanxToolbar rootView;

  @NonNull
  public final ImageView mediaPlayerButton;

  @NonNull
  public final FanxToolbar mytoolbar;

  @NonNull
  public final ImageView search;

  @NonNull
  public final TextView toolbarTitle;

  private ToolbarMoreBinding(@NonNull FanxToolbar rootView, @NonNull ImageView mediaPlayerButton,
      @NonNull FanxToolbar mytoolbar, @NonNull ImageView search, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.mediaPlayerButton = mediaPlayerButton;
    this.mytoolbar = mytoolbar;
    this.search = search;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public FanxToolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so nothing is attached and no parent layout params are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind always receives the inflated layout root. Adding the
    // view to parent is done separately and requires parent to be non-null.
    View root = inflater.inflate(R.layout.toolbar_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarMoreBinding bind(@NonNull View rootView) {
    // Tracks the id of the first required child that is missing.
    int id;
    // Each id is recorded before its lookup, so breaking out leaves id on the child that was not
    // found. If search is missing, toolbar_title is never looked up.
    missingId: {
      id = R.id.mediaPlayerButton;
      ImageView mediaPlayerButton = ViewBindings.findChildViewById(rootView, id);
      if (mediaPlayerButton == null) {
        break missingId;
      }

      // No lookup here: mytoolbar is the root itself, cast, and the same reference also becomes
      // rootView.
      FanxToolbar mytoolbar = (FanxToolbar) rootView;

      id = R.id.search;
      ImageView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new ToolbarMoreBinding((FanxToolbar) rootView, mediaPlayerButton, mytoolbar, search,
          toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
