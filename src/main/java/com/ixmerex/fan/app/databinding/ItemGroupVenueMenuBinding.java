/*
 * Binds a venue menu group row: a RelativeLayout root, also exposed as rlItemRow, holding group
 * name, count and toggle views, a select-all area with text and a checkmark, three divider views
 * and a LinearLayout of group items. inflate builds the tree and passes it to bind. bind looks up
 * thirteen children in a fixed order, stops at the first missing one and throws a
 * NullPointerException naming its ID. Each field is final and set once by the private constructor,
 * so a binding never changes which views it points to.
 */
package com.ixmerex.fan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmerex.fan.app.R;

public final class ItemGroupVenueMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is typed as plain View, so a view of any type with this ID satisfies the lookup. Callers
   * get no widget-specific methods from it.
   */
  @NonNull
  public final View dividerEndTextBottom;

  @NonNull
  public final View dividerEndTextBottomThree;

  @NonNull
  public final View dividerEndTextBottomTwo;

  @NonNull
  public final TextView groupCount;

  @NonNull
  public final LinearLayout groupItemTeams;

  @NonNull
  public final RelativeLayout groupNameContainer;

  @NonNull
  public final FrameLayout groupToggleChildren;

  @NonNull
  public final ImageView lvItemDefaultIcon;

  /**
   * This is the same object as the root view; it is not found by lookup.
   */
  @NonNull
  public final RelativeLayout rlItemRow;

  @NonNull
  public final TextView rtvItemDefaultText;

  @NonNull
  public final ImageView selectAllCheckmark;

  @NonNull
  public final RelativeLayout selectAllContainer;

  @NonNull
  public final TextView selectAllText;

  @NonNull
  public final ImageView toggle;

  @NonNull
  public static ItemGroupVenueMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the row comes back detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupVenueMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is the row root that bind needs. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_group_venue_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  private ItemGroupVenueMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull View dividerEndTextBottom, @NonNull View dividerEndTextBottomThree,
      @NonNull View dividerEndTextBottomTwo, @NonNull TextView groupCount,
      @NonNull LinearLayout groupItemTeams, @NonNull RelativeLayout groupNameContainer,
      @NonNull FrameLayout groupToggleChildren, @NonNull ImageView lvItemDefaultIcon,
      @NonNull RelativeLayout rlItemRow, @NonNull TextView rtvItemDefaultText,
      @NonNull ImageView selectAllCheckmark, @NonNull RelativeLayout selectAllContainer,
      @NonNull TextView selectAllText, @NonNull ImageView toggle) {
    this.rootView = rootView;
    this.dividerEndTextBottom = dividerEndTextBottom;
    this.dividerEndTextBottomThree = dividerEndTextBottomThree;
    this.dividerEndTextBottomTwo = dividerEndTextBottomTwo;
    this.groupCount = groupCount;
    this.groupItemTeams = groupItemTeams;
    this.groupNameContainer = groupNameContainer;
    this.groupToggleChildren = groupToggleChildren;
    this.lvItemDefaultIcon = lvItemDefaultIcon;
    this.rlItemRow = rlItemRow;
    this.rtvItemDefaultText = rtvItemDefaultText;
    this.selectAllCheckmark = selectAllCheckmark;
    this.selectAllContainer = selectAllContainer;
    this.selectAllText = selectAllText;
    this.toggle = toggle;
  }

  @NonNull
  public static ItemGroupVenueMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order, so if several IDs are missing only the earliest one is
      // reported. For example, if both divider_endTextBottom and toggle are missing, the message
      // names divider_endTextBottom.
      id = R.id.divider_endTextBottom;
      View dividerEndTextBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerEndTextBottom == null) {
        break missingId;
      }

      id = R.id.divider_endTextBottom_three;
      View dividerEndTextBottomThree = ViewBindings.findChildViewById(rootView, id);
      if (dividerEndTextBottomThree == null) {
        break missingId;
      }

      id = R.id.divider_endTextBottom_two;
      View dividerEndTextBottomTwo = ViewBindings.findChildViewById(rootView, id);
      if (dividerEndTextBottomTwo == null) {
        break missingId;
      }

      id = R.id.group_count;
      // Each typed assignment throws ClassCastException if the view under the ID is not of the
      // declared type, for instance a group_count that is not a TextView.
      TextView groupCount = ViewBindings.findChildViewById(rootView, id);
      if (groupCount == null) {
        break missingId;
      }

      id = R.id.group_item_teams;
      LinearLayout groupItemTeams = ViewBindings.findChildViewById(rootView, id);
      if (groupItemTeams == null) {
        break missingId;
      }

      id = R.id.group_name_container;
      RelativeLayout groupNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (groupNameContainer == null) {
        break missingId;
      }

      id = R.id.group_toggle_children;
      FrameLayout groupToggleChildren = ViewBindings.findChildViewById(rootView, id);
      if (groupToggleChildren == null) {
        break missingId;
      }

      id = R.id.lv_item_default_icon;
      ImageView lvItemDefaultIcon = ViewBindings.findChildViewById(rootView, id);
      if (lvItemDefaultIcon == null) {
        break missingId;
      }

      // The root cast sits in the middle of the sequence. Once lv_item_default_icon is found, a
      // root that is not a RelativeLayout throws ClassCastException here, before the remaining
      // lookups run.
      RelativeLayout rlItemRow = (RelativeLayout) rootView;

      id = R.id.rtv_item_default_text;
      TextView rtvItemDefaultText = ViewBindings.findChildViewById(rootView, id);
      if (rtvItemDefaultText == null) {
        break missingId;
      }

      id = R.id.select_all_checkmark;
      ImageView selectAllCheckmark = ViewBindings.findChildViewById(rootView, id);
      if (selectAllCheckmark == null) {
        break missingId;
      }

      id = R.id.select_all_container;
      RelativeLayout selectAllContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectAllContainer == null) {
        break missingId;
      }

      id = R.id.select_all_text;
      TextView selectAllText = ViewBindings.findChildViewById(rootView, id);
      if (selectAllText == null) {
        break missingId;
      }

      id = R.id.toggle;
      ImageView toggle = ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. Several share a type, such as
      // the three Views and the RelativeLayouts, so swapping them would still compile but bind the
      // wrong view.
      return new ItemGroupVenueMenuBinding((RelativeLayout) rootView, dividerEndTextBottom,
          dividerEndTextBottomThree, dividerEndTextBottomTwo, groupCount, groupItemTeams,
          groupNameContainer, groupToggleChildren, lvItemDefaultIcon, rlItemRow,
          rtvItemDefaultText, selectAllCheckmark, selectAllContainer, selectAllText, toggle);
    }
    // Every break follows an assignment to id, so id always names the lookup that failed before
    // its resource name is fetched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
