/*
 * Holds typed references into the map_marker_filter layout, whose root is a LinearLayout. inflate
 * inflates the layout and passes its root to bind. bind looks up the list and the header by id and
 * returns the holder, or throws naming the first missing id. The root itself doubles as
 * bottomSheet, so no lookup is made for it.
 */
package com.ixmerex.fan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmerex.fan.app.R;

public final class MapMarkerFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * rootView
   */
  @NonNull
  public final LinearLayout bottomSheet;

  /**
   * Filter Items
   */
  @NonNull
  public final RecyclerView filterList;

  @NonNull
  public final TextView filterSheetHeader;

  private MapMarkerFilterBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bottomSheet,
      @NonNull RecyclerView filterList, @NonNull TextView filterSheetHeader) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.filterList = filterList;
    this.filterSheetHeader = filterSheetHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapMarkerFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapMarkerFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.map_marker_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapMarkerFilterBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // There is no lookup or null check here. bottomSheet is the root cast to LinearLayout, so
      // bottomSheet and getRoot() return the same object, and the cast fails with
      // ClassCastException for any other root type.
      LinearLayout bottomSheet = (LinearLayout) rootView;

      id = R.id.filterList;
      RecyclerView filterList = ViewBindings.findChildViewById(rootView, id);
      if (filterList == null) {
        break missingId;
      }

      id = R.id.filterSheetHeader;
      TextView filterSheetHeader = ViewBindings.findChildViewById(rootView, id);
      if (filterSheetHeader == null) {
        break missingId;
      }

      return new MapMarkerFilterBinding((LinearLayout) rootView, bottomSheet, filterList,
          filterSheetHeader);
    }
    // id still holds the last id assigned before the break. For example, it is filterSheetHeader
    // when filterList was found but the header was not, and getResourceName returns that id's full
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
