/*
 * Wraps a menu-item row so callers reach its icon and label through typed fields instead of
 * repeated lookups. Both inflate paths build the view tree from the layout resource and hand it to
 * bind. bind checks that each required child exists and is the only place an instance is created.
 * A missing child stops bind with an exception that names its ID.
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

public final class InVenueMenuItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout inVenueItem;

  @NonNull
  public final ImageView inVenueItemIcon;

  @NonNull
  public final TextView inVenueItemLabel;

  @NonNull
  public static InVenueMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InVenueMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root picks up layout params that suit it. Attaching is
    // always deferred to addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.in_venue_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private InVenueMenuItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout inVenueItem, @NonNull ImageView inVenueItemIcon,
      @NonNull TextView inVenueItemLabel) {
    this.rootView = rootView;
    this.inVenueItem = inVenueItem;
    this.inVenueItemIcon = inVenueItemIcon;
    this.inVenueItemLabel = inVenueItemLabel;
  }

  @NonNull
  public static InVenueMenuItemBinding bind(@NonNull View rootView) {
    // This is the same object as rootView. Because the cast runs before any lookup, a root that is
    // not a LinearLayout fails with ClassCastException before any child is checked.
    LinearLayout inVenueItem = (LinearLayout) rootView;

    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the ID that was not
      // found.
      id = R.id.in_venue_item_icon;
      ImageView inVenueItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (inVenueItemIcon == null) {
        break missingId;
      }

      id = R.id.in_venue_item_label;
      TextView inVenueItemLabel = ViewBindings.findChildViewById(rootView, id);
      if (inVenueItemLabel == null) {
        break missingId;
      }

      return new InVenueMenuItemBinding((LinearLayout) rootView, inVenueItem, inVenueItemIcon,
          inVenueItemLabel);
    }
    // Example: if the icon exists but the label does not, id is the label ID here and the message
    // carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
