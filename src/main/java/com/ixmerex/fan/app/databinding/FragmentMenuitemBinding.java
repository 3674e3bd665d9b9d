/*
 * Wraps the fragment_menuitem layout in a holder of typed view references. Both inflate methods
 * end in bind, which treats the root RelativeLayout as cardLayout and looks up ten children by id
 * in a fixed order. Any lookup that returns null stops the sequence and raises a
 * NullPointerException naming that id. The holder is built only once every reference is present,
 * and its fields are final.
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

public final class FragmentMenuitemBinding implements ViewBinding {
  /**
   * The same object bind stores as cardLayout; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Taken from the root itself rather than found by id, so it is always identical to getRoot().
   */
  @NonNull
  public final RelativeLayout cardLayout;

  @NonNull
  public final TextView category;

  @NonNull
  public final TextView description;

  @NonNull
  public final View dividerEndText;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout interactiveColumn;

  @NonNull
  public final RelativeLayout leftColumn;

  @NonNull
  public final LinearLayout menuItemContainer;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  @NonNull
  public final RelativeLayout rightColumn;

  /**
   * Private so the only way in is bind, after every view has been found.
   */
  private FragmentMenuitemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout cardLayout, @NonNull TextView category, @NonNull TextView description,
      @NonNull View dividerEndText, @NonNull ImageView image,
      @NonNull RelativeLayout interactiveColumn, @NonNull RelativeLayout leftColumn,
      @NonNull LinearLayout menuItemContainer, @NonNull TextView name, @NonNull TextView price,
      @NonNull RelativeLayout rightColumn) {
    this.rootView = rootView;
    this.cardLayout = cardLayout;
    this.category = category;
    this.description = description;
    this.dividerEndText = dividerEndText;
    this.image = image;
    this.interactiveColumn = interactiveColumn;
    this.leftColumn = leftColumn;
    this.menuItemContainer = menuItemContainer;
    this.name = name;
    this.price = price;
    this.rightColumn = rightColumn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMenuitemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenuitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching happens below so that the value handed
    // to bind is the layout's own root, not the parent.
    View root = inflater.inflate(R.layout.fragment_menuitem, parent, false);
    // parent must not be null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMenuitemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A break leaves this block with id set to the failed lookup, for example R.id.price if only
    // the price view is absent, and control continues to the throw below.
    missingId: {
      // Throws ClassCastException before any lookup if the root is not a RelativeLayout.
      RelativeLayout cardLayout = (RelativeLayout) rootView;

      id = R.id.category;
      TextView category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.divider_endText;
      View dividerEndText = ViewBindings.findChildViewById(rootView, id);
      if (dividerEndText == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.interactiveColumn;
      RelativeLayout interactiveColumn = ViewBindings.findChildViewById(rootView, id);
      if (interactiveColumn == null) {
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

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.rightColumn;
      RelativeLayout rightColumn = ViewBindings.findChildViewById(rootView, id);
      if (rightColumn == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the root is passed twice, as rootView and as
      // cardLayout.
      return new FragmentMenuitemBinding((RelativeLayout) rootView, cardLayout, category,
          description, dividerEndText, image, interactiveColumn, leftColumn, menuItemContainer,
          name, price, rightColumn);
    }
    // Resolves the failed numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
