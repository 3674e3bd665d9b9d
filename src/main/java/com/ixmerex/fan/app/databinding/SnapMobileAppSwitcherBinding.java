/*
 * Wraps the snap_mobile_app_switcher layout so callers reach its add button, list, instruction
 * text, progress bar and nested toolbar through typed fields instead of repeated lookups. Either
 * inflate overload builds the view tree and hands its root to bind. bind finds each required
 * child, wraps the toolbar sub-tree in its own binding and builds the instance. bind can also be
 * called directly on a tree inflated elsewhere. A missing child stops construction with an
 * exception, so any instance that exists holds every view.
 */
package com.ixmerex.fan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmerex.fan.app.R;

public final class SnapMobileAppSwitcherBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button addApp;

  @NonNull
  public final RecyclerView appList;

  @NonNull
  public final TextView instructions;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Holds a binding for the included toolbar sub-tree rather than a raw view, so its children are
   * reached through that binding's own fields.
   */
  @NonNull
  public final ToolbarAppSwitcherBinding toolbar;

  private SnapMobileAppSwitcherBinding(@NonNull RelativeLayout rootView, @NonNull Button addApp,
      @NonNull RecyclerView appList, @NonNull TextView instructions,
      @NonNull ProgressBar progressBar, @NonNull ToolbarAppSwitcherBinding toolbar) {
    this.rootView = rootView;
    this.addApp = addApp;
    this.appList = appList;
    this.instructions = instructions;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SnapMobileAppSwitcherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnapMobileAppSwitcherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot false lets the inflater build layout params for
    // the root from parent without adding it. The add happens separately below, so bind always
    // receives the inflated root and never parent itself.
    View root = inflater.inflate(R.layout.snap_mobile_app_switcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnapMobileAppSwitcherBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so when a view is absent the break leaves id
    // naming that view. Lookups run in field order, so only the first missing one is reported. For
    // example, if addApp and appList are found but instructions is not, the message ends with the
    // resource name of R.id.instructions.
    missingId: {
      id = R.id.addApp;
      Button addApp = ViewBindings.findChildViewById(rootView, id);
      if (addApp == null) {
        break missingId;
      }

      id = R.id.appList;
      RecyclerView appList = ViewBindings.findChildViewById(rootView, id);
      if (appList == null) {
        break missingId;
      }

      id = R.id.instructions;
      TextView instructions = ViewBindings.findChildViewById(rootView, id);
      if (instructions == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarAppSwitcherBinding binding_toolbar = ToolbarAppSwitcherBinding.bind(toolbar);

      return new SnapMobileAppSwitcherBinding((RelativeLayout) rootView, addApp, appList,
          instructions, progressBar, binding_toolbar);
    }
    // Runs only after a break. getResourceName turns the numeric id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
