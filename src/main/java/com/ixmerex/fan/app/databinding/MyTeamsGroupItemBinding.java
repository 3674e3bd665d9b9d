/*
 * Binds the my_teams_group_item layout to a holder of typed view references. inflate creates the
 * tree and passes it to bind. bind looks up eleven children in a fixed order, takes the
 * RelativeLayout root itself as rlItemRow, and throws on the first child it cannot find. Every
 * field is final and set once by the private constructor, so a holder describes one inflated tree
 * for its whole life.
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

public final class MyTeamsGroupItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed only as View, so the binding accepts any widget under this id, and callers get no
   * type-specific methods without a cast.
   */
  @NonNull
  public final View dividerEndTextBottom;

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
   * Same object as the private rootView returned by getRoot(); bind fills both from casts of one
   * view.
   */
  @NonNull
  public final RelativeLayout rlItemRow;

  @NonNull
  public final TextView rtvItemDefaultText;

  @NonNull
  public final RelativeLayout selectAllContainer;

  @NonNull
  public final TextView selectAllText;

  @NonNull
  public final ImageView toggle;

  /**
   * Private, so instances are only built by bind after each lookup has returned non-null. The
   * arguments must follow the field order listed here.
   */
  private MyTeamsGroupItemBinding(@NonNull RelativeLayout rootView,
      @NonNull View dividerEndTextBottom, @NonNull View dividerEndTextBottomTwo,
      @NonNull TextView groupCount, @NonNull LinearLayout groupItemTeams,
      @NonNull RelativeLayout groupNameContainer, @NonNull FrameLayout groupToggleChildren,
      @NonNull ImageView lvItemDefaultIcon, @NonNull RelativeLayout rlItemRow,
      @NonNull TextView rtvItemDefaultText, @NonNull RelativeLayout selectAllContainer,
      @NonNull TextView selectAllText, @NonNull ImageView toggle) {
    this.rootView = rootView;
    this.dividerEndTextBottom = dividerEndTextBottom;
    this.dividerEndTextBottomTwo = dividerEndTextBottomTwo;
    this.groupCount = groupCount;
    this.groupItemTeams = groupItemTeams;
    this.groupNameContainer = groupNameContainer;
    this.groupToggleChildren = groupToggleChildren;
    this.lvItemDefaultIcon = lvItemDefaultIcon;
    this.rlItemRow = rlItemRow;
    this.rtvItemDefaultText = rtvItemDefaultText;
    this.selectAllContainer = selectAllContainer;
    this.selectAllText = selectAllText;
    this.toggle = toggle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyTeamsGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes are not turned into layout params. The
    // caller supplies them when it adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyTeamsGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params; attaching is left to addView
    // below. That call throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.my_teams_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyTeamsGroupItemBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in field order, so when several children are missing the message names the
      // first in this sequence. For example, with both group_count and toggle absent it reports
      // group_count.
      id = R.id.divider_endTextBottom;
      View dividerEndTextBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerEndTextBottom == null) {
        break missingId;
      }

      id = R.id.divider_endTextBottom_two;
      View dividerEndTextBottomTwo = ViewBindings.findChildViewById(rootView, id);
      if (dividerEndTextBottomTwo == null) {
        break missingId;
      }

      id = R.id.group_count;
      TextView groupCount = ViewBindings.findChildViewById(rootView, id);
      if (groupCount == null) {
        break missingId;
      }

      id = R.id.group_item_teams;
      // findChildViewById is generic, so a view found under this id that is not a LinearLayout
      // fails with ClassCastException at this assignment, not with the missing-view error.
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

      // findChildViewById does not return the root itself, so the row is taken by cast. The cast
      // comes after seven successful lookups, so a tree missing one of those fails with the
      // missing-view error before a wrong root type can raise ClassCastException.
      RelativeLayout rlItemRow = (RelativeLayout) rootView;

      id = R.id.rtv_item_default_text;
      TextView rtvItemDefaultText = ViewBindings.findChildViewById(rootView, id);
      if (rtvItemDefaultText == null) {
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

      // The root is cast a second time here, so the first argument and rlItemRow are the same
      // RelativeLayout.
      return new MyTeamsGroupItemBinding((RelativeLayout) rootView, dividerEndTextBottom,
          dividerEndTextBottomTwo, groupCount, groupItemTeams, groupNameContainer,
          groupToggleChildren, lvItemDefaultIcon, rlItemRow, rtvItemDefaultText,
          selectAllContainer, selectAllText, toggle);
    }
    // id still holds the value set just before the failed lookup, so the resource name matches the
    // child that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
