/*
 * Holds typed references to the views of the activity_map layout, so callers can reach them
 * without repeated lookups. Both inflate overloads build the view tree and pass it to bind. bind
 * checks each required child in a fixed order, wraps the marker-filter and toolbar views in their
 * own binding objects, and hands everything to the private constructor. If any required child is
 * absent, binding stops with a NullPointerException that names that view's resource, so an
 * instance exists only when every required view was found.
 */
package com.ixmerex.fan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmerex.fan.app.R;
import com.ixmerex.fan.app.widget.DFPAd;
import com.ixmerex.fan.app.widget.StaticAd;

public final class ActivityMapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as the root view: bind gets it by casting the root, not through a child lookup.
   */
  @NonNull
  public final RelativeLayout drawerLayout;

  @NonNull
  public final DFPAd mapDfpAd;

  /**
   * Binding built from the included marker-filter view; it gives access to that sub-layout's own
   * children.
   */
  @NonNull
  public final MapMarkerFilterBinding mapMarkerFilter;

  @NonNull
  public final StaticAd mapStaticAd;

  @NonNull
  public final RelativeLayout mapStructureLayout;

  @NonNull
  public final View mapStructureLayoutGradient;

  @NonNull
  public final ToolbarMapBinding toolbar;

  private ActivityMapBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout drawerLayout,
      @NonNull DFPAd mapDfpAd, @NonNull MapMarkerFilterBinding mapMarkerFilter,
      @NonNull StaticAd mapStaticAd, @NonNull RelativeLayout mapStructureLayout,
      @NonNull View mapStructureLayoutGradient, @NonNull ToolbarMapBinding toolbar) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.mapDfpAd = mapDfpAd;
    this.mapMarkerFilter = mapMarkerFilter;
    this.mapStaticAd = mapStaticAd;
    this.mapStructureLayout = mapStructureLayout;
    this.mapStructureLayoutGradient = mapStructureLayoutGradient;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that fit it. Attaching is
    // always done by hand below, so the parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so breaking out of this block leaves id naming the
    // first view that was not found. Because checks run in the written order, that order decides
    // which id is reported when several views are missing.
    missingId: {
      // findChildViewById searches only below the root, so the root itself is taken by cast. A
      // root that is not a RelativeLayout fails here with ClassCastException, before any lookup
      // runs.
      RelativeLayout drawerLayout = (RelativeLayout) rootView;

      id = R.id.mapDfpAd;
      DFPAd mapDfpAd = ViewBindings.findChildViewById(rootView, id);
      if (mapDfpAd == null) {
        break missingId;
      }

      id = R.id.map_marker_filter;
      View mapMarkerFilter = ViewBindings.findChildViewById(rootView, id);
      if (mapMarkerFilter == null) {
        break missingId;
      }
      MapMarkerFilterBinding binding_mapMarkerFilter = MapMarkerFilterBinding.bind(mapMarkerFilter);

      id = R.id.mapStaticAd;
      StaticAd mapStaticAd = ViewBindings.findChildViewById(rootView, id);
      if (mapStaticAd == null) {
        break missingId;
      }

      id = R.id.map_structure_layout;
      RelativeLayout mapStructureLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapStructureLayout == null) {
        break missingId;
      }

      id = R.id.map_structure_layout_gradient;
      View mapStructureLayoutGradient = ViewBindings.findChildViewById(rootView, id);
      if (mapStructureLayoutGradient == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarMapBinding binding_toolbar = ToolbarMapBinding.bind(toolbar);

      return new ActivityMapBinding((RelativeLayout) rootView, drawerLayout, mapDfpAd,
          binding_mapMarkerFilter, mapStaticAd, mapStructureLayout, mapStructureLayoutGradient,
          binding_toolbar);
    }
    // getResourceName returns the full package:type/entry name; for example, a missing toolbar
    // gives a message ending in com.ixmerex.fan.app:id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
