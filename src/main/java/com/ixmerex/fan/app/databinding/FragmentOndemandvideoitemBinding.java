/*
 * Wraps the fragment_ondemandvideoitem layout, a RelativeLayout card with text, image, column and
 * container children, in one object with a typed field per view. inflate creates the tree and
 * defers to bind. bind resolves eleven children by id in a fixed order; if any is missing, it
 * stops at the first one and throws with that id's resource name. The root itself serves as
 * cardLayout and is also kept for getRoot.
 */
package com.ixmerex.fan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmerex.fan.app.R;

public final class FragmentOndemandvideoitemBinding implements ViewBinding {
  /**
   * Same instance as cardLayout, since bind passes the root view for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout cardLayout;

  @NonNull
  public final TextView category;

  @NonNull
  public final TextView date;

  /**
   * Typed as plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View dividerEndText;

  @NonNull
  public final TextView duration;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout leftColumn;

  @NonNull
  public final LinearLayout menuItemContainer;

  @NonNull
  public final TextView name;

  @NonNull
  public final RelativeLayout rightColumn;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public static FragmentOndemandvideoitemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOndemandvideoitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the root itself and a non-null parent only
    // supplies layout params. The view is added below when attachToParent is true, which then
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_ondemandvideoitem, parent, false);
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

  private FragmentOndemandvideoitemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout cardLayout, @NonNull TextView category, @NonNull TextView date,
      @NonNull View dividerEndText, @NonNull TextView duration, @NonNull ImageView image,
      @NonNull RelativeLayout leftColumn, @NonNull LinearLayout menuItemContainer,
      @NonNull TextView name, @NonNull RelativeLayout rightColumn, @NonNull TextView subtitle,
      @NonNull ImageView topImage) {
    this.rootView = rootView;
    this.cardLayout = cardLayout;
    this.category = category;
    this.date = date;
    this.dividerEndText = dividerEndText;
    this.duration = duration;
    this.image = image;
    this.leftColumn = leftColumn;
    this.menuItemContainer = menuItemContainer;
    this.name = name;
    this.rightColumn = rightColumn;
    this.subtitle = subtitle;
    this.topImage = topImage;
  }

  @NonNull
  public static FragmentOndemandvideoitemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      // Casting first means a layout whose root is not a RelativeLayout throws ClassCastException
      // before any child is checked.
      RelativeLayout cardLayout = (RelativeLayout) rootView;

      id = R.id.category;
      TextView category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.divider_endText;
      // Looked up as a bare View, so this check passes for any view type carrying this id.
      View dividerEndText = ViewBindings.findChildViewById(rootView, id);
      if (dividerEndText == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.leftColumn;
      RelativeLayout leftColumn = ViewBindings.findChildViewById(rootView, id);
      if (leftColumn == null) {
        break missingId;
      }

      id = R.id.menuItemContainer;
      LinearLayout menuItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (menuItemContainer == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rightColumn;
      RelativeLayout rightColumn = ViewBindings.findChildViewById(rootView, id);
      if (rightColumn == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.topImage;
      ImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      // The root is cast again here and passed twice, once as rootView and once as cardLayout.
      return new FragmentOndemandvideoitemBinding((RelativeLayout) rootView, cardLayout, category,
          date, dividerEndText, duration, image, leftColumn, menuItemContainer, name, rightColumn,
          subtitle, topImage);
    }
    // Reached only through a break, so id holds the first missing child in check order. For
    // example, if both name and subtitle are absent, only name is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
