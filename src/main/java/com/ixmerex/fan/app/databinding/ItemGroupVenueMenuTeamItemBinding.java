/*
 * Gives typed, final references to the check mark, icon, text and divider views of the
 * item_group_venue_menu_team_item layout, so a row's views are looked up by id once rather than on
 * every use. Both inflate overloads build the layout and pass its root to bind, and bind can also
 * be called on a view already inflated from that layout. bind resolves each child by id in a fixed
 * order and stops with an exception at the first one it cannot find. getRoot returns the
 * RelativeLayout root, which is the same object held in rlItemRow.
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

public final class ItemGroupVenueMenuTeamItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView checkMark;

  @NonNull
  public final View dividerEndTextBottom;

  @NonNull
  public final ImageView lvItemDefaultIcon;

  /**
   * This field is the root view itself, not a child, so changing it changes the whole row.
   */
  @NonNull
  public final RelativeLayout rlItemRow;

  @NonNull
  public final TextView rtvItemDefaultText;

  private ItemGroupVenueMenuTeamItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView checkMark, @NonNull View dividerEndTextBottom,
      @NonNull ImageView lvItemDefaultIcon, @NonNull RelativeLayout rlItemRow,
      @NonNull TextView rtvItemDefaultText) {
    this.rootView = rootView;
    this.checkMark = checkMark;
    this.dividerEndTextBottom = dividerEndTextBottom;
    this.lvItemDefaultIcon = lvItemDefaultIcon;
    this.rlItemRow = rlItemRow;
    this.rtvItemDefaultText = rtvItemDefaultText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupVenueMenuTeamItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupVenueMenuTeamItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the new root gets layout params suited to it, but it is not attached
    // here; attaching happens below only on request, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_group_venue_menu_team_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupVenueMenuTeamItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A failed lookup breaks out of this block past the return and lands on the throw. For
    // example, if check_mark is found but divider_endTextBottom is not, id still holds
    // R.id.divider_endTextBottom and the message names that resource.
    missingId: {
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

      // The root is cast directly with no lookup, so the view given to bind must be a
      // RelativeLayout or a ClassCastException is thrown.
      RelativeLayout rlItemRow = (RelativeLayout) rootView;

      id = R.id.rtv_item_default_text;
      TextView rtvItemDefaultText = ViewBindings.findChildViewById(rootView, id);
      if (rtvItemDefaultText == null) {
        break missingId;
      }

      return new ItemGroupVenueMenuTeamItemBinding((RelativeLayout) rootView, checkMark,
          dividerEndTextBottom, lvItemDefaultIcon, rlItemRow, rtvItemDefaultText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
