/*
 * Binds the segment selection layout to typed references. inflate builds
 * R.layout.fragment_segments and defers to bind, which treats the root LinearLayout as the
 * container, resolves ten child views by ID in a fixed order and returns a holder whose fields
 * never change. The first required ID that cannot be found ends bind with a NullPointerException
 * carrying that ID's resource name; if the root is not a LinearLayout, the cast throws
 * ClassCastException instead.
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

public final class FragmentSegmentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, stored under a second name.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView mustSelectOneText;

  @NonNull
  public final LinearLayout rlHeading;

  @NonNull
  public final TextView rtvDesc;

  @NonNull
  public final TextView rtvSubheading;

  @NonNull
  public final TextView rtvTitle;

  @NonNull
  public final RecyclerView rvSegments;

  @NonNull
  public final TextView selectAll;

  @NonNull
  public final TextView selectNone;

  private FragmentSegmentsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull ImageView ivIcon, @NonNull ImageView logo, @NonNull TextView mustSelectOneText,
      @NonNull LinearLayout rlHeading, @NonNull TextView rtvDesc, @NonNull TextView rtvSubheading,
      @NonNull TextView rtvTitle, @NonNull RecyclerView rvSegments, @NonNull TextView selectAll,
      @NonNull TextView selectNone) {
    this.rootView = rootView;
    this.container = container;
    this.ivIcon = ivIcon;
    this.logo = logo;
    this.mustSelectOneText = mustSelectOneText;
    this.rlHeading = rlHeading;
    this.rtvDesc = rtvDesc;
    this.rtvSubheading = rtvSubheading;
    this.rtvTitle = rtvTitle;
    this.rvSegments = rvSegments;
    this.selectAll = selectAll;
    this.selectNone = selectNone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSegmentsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params derived from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSegmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating with false, so the parent still supplies
    // layout params; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_segments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSegmentsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported below.
    int id;
    missingId: {
      // The container is the root itself, so it needs no lookup and cannot be reported missing;
      // this cast runs before any ID is set, so a wrong root type never reaches the error path
      // below.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        // Checks run in declaration order; with several views absent, only the first one, here
        // iv_icon if it is missing, is named.
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.must_select_one_text;
      TextView mustSelectOneText = ViewBindings.findChildViewById(rootView, id);
      if (mustSelectOneText == null) {
        break missingId;
      }

      id = R.id.rl_heading;
      LinearLayout rlHeading = ViewBindings.findChildViewById(rootView, id);
      if (rlHeading == null) {
        break missingId;
      }

      id = R.id.rtv_desc;
      TextView rtvDesc = ViewBindings.findChildViewById(rootView, id);
      if (rtvDesc == null) {
        break missingId;
      }

      id = R.id.rtv_subheading;
      TextView rtvSubheading = ViewBindings.findChildViewById(rootView, id);
      if (rtvSubheading == null) {
        break missingId;
      }

      id = R.id.rtv_title;
      TextView rtvTitle = ViewBindings.findChildViewById(rootView, id);
      if (rtvTitle == null) {
        break missingId;
      }

      id = R.id.rv_segments;
      RecyclerView rvSegments = ViewBindings.findChildViewById(rootView, id);
      if (rvSegments == null) {
        break missingId;
      }

      id = R.id.select_all;
      TextView selectAll = ViewBindings.findChildViewById(rootView, id);
      if (selectAll == null) {
        break missingId;
      }

      id = R.id.select_none;
      TextView selectNone = ViewBindings.findChildViewById(rootView, id);
      if (selectNone == null) {
        break missingId;
      }

      // rootView is cast again for the root field, giving the same object as container.
      return new FragmentSegmentsBinding((LinearLayout) rootView, container, ivIcon, logo,
          mustSelectOneText, rlHeading, rtvDesc, rtvSubheading, rtvTitle, rvSegments, selectAll,
          selectNone);
    }
    // getResourceName expands the numeric ID into its package-qualified name so the message
    // identifies the view, for example one ending in id/select_none when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
