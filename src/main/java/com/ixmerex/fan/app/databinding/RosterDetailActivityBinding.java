/*
 * Binds the views of the roster_detail_activity layout to typed fields. inflate builds the view
 * tree and hands it to bind, which looks up the content frame and the toolbar by id and returns
 * one holder of final references. bind throws a NullPointerException naming the first id it cannot
 * find, so a layout that drops or renames one of these views fails at binding time rather than at
 * first use. The root is also exposed as parent, and the toolbar is reached through its own nested
 * binding.
 */
package com.ixmerex.fan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmerex.fan.app.R;

public final class RosterDetailActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout contentView;

  @NonNull
  public final RelativeLayout parent;

  /**
   * Holds the binding for the included toolbar layout rather than the raw view, so the views
   * inside the toolbar are reached through it.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  private RosterDetailActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout contentView, @NonNull RelativeLayout parent,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.parent = parent;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RosterDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RosterDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without adding the view. Adding happens next only when asked, and then parent must not be
    // null.
    View root = inflater.inflate(R.layout.roster_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RosterDetailActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.content_view;
      FrameLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      // The root itself serves as parent, so parent and getRoot() are the same object. A root that
      // is not a RelativeLayout throws ClassCastException here.
      RelativeLayout parent = (RelativeLayout) rootView;

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      return new RosterDetailActivityBinding((RelativeLayout) rootView, contentView, parent,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
