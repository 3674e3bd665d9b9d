/*
 * Gives typed references to the check mark, icon, name and no-children label of the
 * item_venue_menu_all layout, whose root is a LinearLayout. The inflate overloads build the layout
 * and then call bind. bind looks up four children by id in a fixed order and throws on the first
 * one it does not find, so a returned binding always has every field set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmerex.fan.app.R;

public final class ItemVenueMenuAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checkMark;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView noChildrenLabel;

  private ItemVenueMenuAllBinding(@NonNull LinearLayout rootView, @NonNull ImageView checkMark,
      @NonNull ImageView icon, @NonNull TextView name, @NonNull TextView noChildrenLabel) {
    this.rootView = rootView;
    this.checkMark = checkMark;
    this.icon = icon;
    this.name = name;
    this.noChildrenLabel = noChildrenLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVenueMenuAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVenueMenuAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only, with attachment left to the next line. A true
    // attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_venue_menu_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVenueMenuAllBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The lookups go check_mark, icon, name, noChildrenLabel. For example, if the first three are
    // found and noChildrenLabel is not, the break leaves id at R.id.noChildrenLabel and the
    // exception names it.
    missingId: {
      id = R.id.check_mark;
      ImageView checkMark = ViewBindings.findChildViewById(rootView, id);
      if (checkMark == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.noChildrenLabel;
      TextView noChildrenLabel = ViewBindings.findChildViewById(rootView, id);
      if (noChildrenLabel == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed. Otherwise a ClassCastException
      // is thrown after all lookups have passed.
      return new ItemVenueMenuAllBinding((LinearLayout) rootView, checkMark, icon, name,
          noChildrenLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
