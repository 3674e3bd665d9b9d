/*
 * Binds a filter row: a LinearLayout root with a check icon, an icon and a name label. bind checks
 * the three children in a fixed order and stops at the first missing one, so only that ID is
 * reported. inflate only creates the tree and delegates to bind.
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

public final class ItemFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView filterCheckIcon;

  @NonNull
  public final ImageView filterIcon;

  @NonNull
  public final TextView filterName;

  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. Attaching happens below, so bind always
    // receives the row root itself and not the parent that LayoutInflater returns when it
    // attaches.
    View root = inflater.inflate(R.layout.item_filter, parent, false);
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

  private ItemFilterBinding(@NonNull LinearLayout rootView, @NonNull ImageView filterCheckIcon,
      @NonNull ImageView filterIcon, @NonNull TextView filterName) {
    this.rootView = rootView;
    this.filterCheckIcon = filterCheckIcon;
    this.filterIcon = filterIcon;
    this.filterName = filterName;
  }

  @NonNull
  public static ItemFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The check order decides which ID is reported: if both icons are missing, the check icon's
      // ID ends up in the message.
      id = R.id.filterCheckIcon;
      ImageView filterCheckIcon = ViewBindings.findChildViewById(rootView, id);
      if (filterCheckIcon == null) {
        break missingId;
      }

      id = R.id.filterIcon;
      ImageView filterIcon = ViewBindings.findChildViewById(rootView, id);
      if (filterIcon == null) {
        break missingId;
      }

      id = R.id.filterName;
      TextView filterName = ViewBindings.findChildViewById(rootView, id);
      if (filterName == null) {
        break missingId;
      }

      // The root cast comes last, after all children are found, so a root that is not a
      // LinearLayout throws ClassCastException only when the children exist.
      return new ItemFilterBinding((LinearLayout) rootView, filterCheckIcon, filterIcon,
          filterName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
