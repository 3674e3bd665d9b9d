/*
 * Binds the section picker layout to typed references. Either inflate overload builds
 * R.layout.fragment_select_section and calls bind, which reuses the root LinearLayout as the
 * container, resolves six child views by ID and wraps them in an immutable holder. bind stops at
 * the first ID it cannot find and throws a NullPointerException naming it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmerex.fan.app.R;

public final class FragmentSelectSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout rlHeading;

  @NonNull
  public final TextView rtvTitle;

  @NonNull
  public final TextView sectionDescription;

  @NonNull
  public final RecyclerView sectionList;

  @NonNull
  public final TextView sectionSubheading;

  private FragmentSelectSectionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull ImageView ivIcon, @NonNull LinearLayout rlHeading,
      @NonNull TextView rtvTitle, @NonNull TextView sectionDescription,
      @NonNull RecyclerView sectionList, @NonNull TextView sectionSubheading) {
    this.rootView = rootView;
    this.container = container;
    this.ivIcon = ivIcon;
    this.rlHeading = rlHeading;
    this.rtvTitle = rtvTitle;
    this.sectionDescription = sectionDescription;
    this.sectionList = sectionList;
    this.sectionSubheading = sectionSubheading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root from the parent without attaching
    // it; the manual addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_select_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectSectionBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported below.
    int id;
    missingId: {
      // The container is the root view itself, so it is cast rather than looked up and never
      // appears in the missing-ID message.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        // Lookups short-circuit: if iv_icon is missing, the remaining IDs are never searched and
        // only iv_icon is reported.
        break missingId;
      }

      id = R.id.rl_heading;
      LinearLayout rlHeading = ViewBindings.findChildViewById(rootView, id);
      if (rlHeading == null) {
        break missingId;
      }

      id = R.id.rtv_title;
      TextView rtvTitle = ViewBindings.findChildViewById(rootView, id);
      if (rtvTitle == null) {
        break missingId;
      }

      // sectionDescription, sectionList and sectionSubheading use camel-case resource IDs, unlike
      // the snake-case ones above, and must match the layout exactly.
      id = R.id.sectionDescription;
      TextView sectionDescription = ViewBindings.findChildViewById(rootView, id);
      if (sectionDescription == null) {
        break missingId;
      }

      id = R.id.sectionList;
      RecyclerView sectionList = ViewBindings.findChildViewById(rootView, id);
      if (sectionList == null) {
        break missingId;
      }

      id = R.id.sectionSubheading;
      TextView sectionSubheading = ViewBindings.findChildViewById(rootView, id);
      if (sectionSubheading == null) {
        break missingId;
      }

      return new FragmentSelectSectionBinding((LinearLayout) rootView, container, ivIcon, rlHeading,
          rtvTitle, sectionDescription, sectionList, sectionSubheading);
    }
    // Reached only through a break, so id always holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
