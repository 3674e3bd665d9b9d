/*
 * Binds the app_switcher_item layout: bind resolves two ImageViews and a TextView by id under a
 * FrameLayout root, and both inflate methods delegate to it. A missing view ends binding with an
 * exception naming its id.
 */
package com.ixmerex.fan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmerex.fan.app.R;

public final class AppSwitcherItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView check;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView name;

  private AppSwitcherItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView check,
      @NonNull ImageView logo, @NonNull TextView name) {
    this.rootView = rootView;
    this.check = check;
    this.logo = logo;
    this.name = name;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppSwitcherItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppSwitcherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params for that parent and keeps the
    // layout's own root as the returned view.
    View root = inflater.inflate(R.layout.app_switcher_item, parent, false);
    // A true flag needs a non-null parent, or this throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppSwitcherItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The first null lookup breaks here with id holding its resource id.
    missingId: {
      id = R.id.check;
      ImageView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The FrameLayout cast comes after all three lookups succeed; a root of another type throws
      // ClassCastException.
      return new AppSwitcherItemBinding((FrameLayout) rootView, check, logo, name);
    }
    // Example: with check and logo found but name absent, the message names R.id.name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
