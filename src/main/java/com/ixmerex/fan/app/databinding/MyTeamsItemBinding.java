/*
 * Binds the my_teams_item layout, whose root is a RelativeLayout row, to typed references. bind
 * finds five children by id in a fixed order and uses the root itself as rlItemRow. It fails with
 * a NullPointerException naming the first absent child. inflate only creates the tree and defers
 * to bind, so both paths apply the same checks.
 */
package com.ixmerex.fan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmerex.fan.app.R;

public final class MyTeamsItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView checkMark;

  @NonNull
  public final View dividerEndTextBottom;

  @NonNull
  public final ImageView lvItemDefaultIcon;

  @NonNull
  public final RelativeLayout rlItemRow;

  @NonNull
  public final TextView rtvItemDefaultText;

  /**
   * Declared as plain View, so the binding checks only that some view has this id, not its widget
   * type.
   */
  @NonNull
  public final View space;

  /**
   * Private, so every instance passes through bind's null checks before any field is set.
   */
  private MyTeamsItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView checkMark,
      @NonNull View dividerEndTextBottom, @NonNull ImageView lvItemDefaultIcon,
      @NonNull RelativeLayout rlItemRow, @NonNull TextView rtvItemDefaultText,
      @NonNull View space) {
    this.rootView = rootView;
    this.checkMark = checkMark;
    this.dividerEndTextBottom = dividerEndTextBottom;
    this.lvItemDefaultIcon = lvItemDefaultIcon;
    this.rlItemRow = rlItemRow;
    this.rtvItemDefaultText = rtvItemDefaultText;
    this.space = space;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyTeamsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not converted into layout params, so the
    // caller provides them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyTeamsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent here only supplies layout params; addView below does the attaching and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.my_teams_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyTeamsItemBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    missingId: {
      // The order of these lookups fixes which id an error names. For example, if check_mark and
      // space are both missing, the message reports check_mark.
      id = R.id.check_mark;
      ImageView checkMark = ViewBindings.findChildViewById(rootView, id);
      if (checkMark == null) {
        break missingId;
      }

      id = R.id.divider_endTextBottom;
      View dividerEndTextBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerEndTextBottom == null) {
        break missingId;
      }

      id = R.id.lv_item_default_icon;
      ImageView lvItemDefaultIcon = ViewBindings.findChildViewById(rootView, id);
      if (lvItemDefaultIcon == null) {
        break missingId;
      }

      // The root is cast rather than looked up, since the child search skips it. A root that is
      // not a RelativeLayout throws ClassCastException, but only after the first three lookups
      // succeed.
      RelativeLayout rlItemRow = (RelativeLayout) rootView;

      id = R.id.rtv_item_default_text;
      TextView rtvItemDefaultText = ViewBindings.findChildViewById(rootView, id);
      if (rtvItemDefaultText == null) {
        break missingId;
      }

      id = R.id.space;
      // Looked up as View, so any widget type with this id satisfies the check.
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      return new MyTeamsItemBinding((RelativeLayout) rootView, checkMark, dividerEndTextBottom,
          lvItemDefaultIcon, rlItemRow, rtvItemDefaultText, space);
    }
    // Reached only through a break, with id holding the child that was not found. The message
    // carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
