/*
 * Gives typed access to the category_container layout: a RelativeLayout root holding a title, the
 * selected item text and a selection arrow. The inflate overloads build the layout and delegate to
 * bind. bind resolves the three children in turn and throws a NullPointerException naming the
 * first one that is absent. The references are final and stay fixed for the life of the binding.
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

public final class CategoryContainerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView categorySelectedItem;

  @NonNull
  public final TextView categoryTitle;

  @NonNull
  public final ImageView selectionArrow;

  private CategoryContainerBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView categorySelectedItem, @NonNull TextView categoryTitle,
      @NonNull ImageView selectionArrow) {
    this.rootView = rootView;
    this.categorySelectedItem = categorySelectedItem;
    this.categoryTitle = categoryTitle;
    this.selectionArrow = selectionArrow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and then adds the view by hand, so the returned root is the
    // inflated layout rather than parent; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.category_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryContainerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order and id is updated before each, so a break leaves id pointing at
    // the first missing view; for example, if category_title is missing, selection_arrow is never
    // searched for.
    missingId: {
      id = R.id.category_selected_item;
      TextView categorySelectedItem = ViewBindings.findChildViewById(rootView, id);
      if (categorySelectedItem == null) {
        break missingId;
      }

      id = R.id.category_title;
      TextView categoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (categoryTitle == null) {
        break missingId;
      }

      id = R.id.selection_arrow;
      ImageView selectionArrow = ViewBindings.findChildViewById(rootView, id);
      if (selectionArrow == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout's top view is not a RelativeLayout.
      return new CategoryContainerBinding((RelativeLayout) rootView, categorySelectedItem,
          categoryTitle, selectionArrow);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
