/*
 * Binds the activity_upgrade layout: a toolbar plus six TextViews under a LinearLayout root.
 * inflate creates the tree and passes its root to bind. bind looks up each child in field order,
 * wraps the toolbar in a ToolbarBinding, and returns a holder whose final fields are set once. The
 * first absent child stops the lookup and is named in the thrown error.
 */
package com.ixmerex.fan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmerex.fan.app.R;

public final class ActivityUpgradeBinding implements ViewBinding {
  /**
   * The root here is a LinearLayout, so getRoot narrows to LinearLayout rather than the
   * RelativeLayout used by the other activity bindings.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appName;

  @NonNull
  public final TextView newAndImproved;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView upgradeNow;

  @NonNull
  public final TextView upgradeOrUnsupported;

  @NonNull
  public final TextView upgradeRequired;

  @NonNull
  public final TextView versionsInfo;

  /**
   * Private, so a binding exists only after bind has found all seven children.
   */
  private ActivityUpgradeBinding(@NonNull LinearLayout rootView, @NonNull TextView appName,
      @NonNull TextView newAndImproved, @NonNull ToolbarBinding toolbar,
      @NonNull TextView upgradeNow, @NonNull TextView upgradeOrUnsupported,
      @NonNull TextView upgradeRequired, @NonNull TextView versionsInfo) {
    this.rootView = rootView;
    this.appName = appName;
    this.newAndImproved = newAndImproved;
    this.toolbar = toolbar;
    this.upgradeNow = upgradeNow;
    this.upgradeOrUnsupported = upgradeOrUnsupported;
    this.upgradeRequired = upgradeRequired;
    this.versionsInfo = versionsInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from the parent without
    // adding it. attachToParent true needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.activity_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpgradeBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id left in "id" for the error.
    int id;
    // Lookups run appName, newAndImproved, toolbar, upgradeNow, upgradeOrUnsupported,
    // upgradeRequired and versions_info. For example, if only the last two are absent,
    // upgradeRequired is the one reported.
    missingId: {
      id = R.id.appName;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.newAndImproved;
      TextView newAndImproved = ViewBindings.findChildViewById(rootView, id);
      if (newAndImproved == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar's own views are reached through this nested binding, not through fields on
      // this class.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.upgradeNow;
      TextView upgradeNow = ViewBindings.findChildViewById(rootView, id);
      if (upgradeNow == null) {
        break missingId;
      }

      id = R.id.upgradeOrUnsupported;
      TextView upgradeOrUnsupported = ViewBindings.findChildViewById(rootView, id);
      if (upgradeOrUnsupported == null) {
        break missingId;
      }

      id = R.id.upgradeRequired;
      TextView upgradeRequired = ViewBindings.findChildViewById(rootView, id);
      if (upgradeRequired == null) {
        break missingId;
      }

      // This id is snake_case while the other TextView ids here are camelCase. The field name
      // versionsInfo does not match the id, so renaming one does not rename the other.
      id = R.id.versions_info;
      TextView versionsInfo = ViewBindings.findChildViewById(rootView, id);
      if (versionsInfo == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; a RelativeLayout root would
      // throw ClassCastException here.
      return new ActivityUpgradeBinding((LinearLayout) rootView, appName, newAndImproved,
          binding_toolbar, upgradeNow, upgradeOrUnsupported, upgradeRequired, versionsInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
