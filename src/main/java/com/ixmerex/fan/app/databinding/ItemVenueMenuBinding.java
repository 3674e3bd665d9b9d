/*
 * Gives typed references to the check mark, icon, indent, name and no-children label of the
 * item_venue_menu layout, under a LinearLayout root. The inflate overloads create the layout and
 * hand its root to bind, which resolves five children by id in order. If any is missing, bind
 * stops at the first gap and throws a NullPointerException naming it.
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

public final class ItemVenueMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checkMark;

  @NonNull
  public final ImageView icon;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View indent;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView noChildrenLabel;

  private ItemVenueMenuBinding(@NonNull LinearLayout rootView, @NonNull ImageView checkMark,
      @NonNull ImageView icon, @NonNull View indent, @NonNull TextView name,
      @NonNull TextView noChildrenLabel) {
    this.rootView = rootView;
    this.checkMark = checkMark;
    this.icon = icon;
    this.indent = indent;
    this.name = name;
    this.noChildrenLabel = noChildrenLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVenueMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVenueMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent only for layout params. The root is attached on the next line only
    // if requested, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_venue_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVenueMenuBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Five lookups run in order: check_mark, icon, indent, name, noChildrenLabel. For example, if
    // indent is missing, the block ends with id equal to R.id.indent, and name and noChildrenLabel
    // are never looked up.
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

      id = R.id.indent;
      View indent = ViewBindings.findChildViewById(rootView, id);
      if (indent == null) {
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

      // The cast requires a LinearLayout root and happens only after all five lookups succeed.
      return new ItemVenueMenuBinding((LinearLayout) rootView, checkMark, icon, indent, name,
          noChildrenLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
