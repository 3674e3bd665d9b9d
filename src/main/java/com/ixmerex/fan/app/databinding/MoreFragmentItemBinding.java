/*
 * Gives typed access to the views of the more_fragment_item layout. inflate builds the view tree
 * and passes it to bind. bind checks that the icon and text children exist and packs them, with
 * the root, into one holder whose fields are all final. The root doubles as moreItemContainer, so
 * that field and getRoot() return the same LinearLayout.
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

public final class MoreFragmentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout moreItemContainer;

  @NonNull
  public final ImageView moreItemIcon;

  @NonNull
  public final TextView moreItemText;

  /**
   * Private, so the only instances come from bind, which has already checked each argument for
   * null.
   */
  private MoreFragmentItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout moreItemContainer, @NonNull ImageView moreItemIcon,
      @NonNull TextView moreItemText) {
    this.rootView = rootView;
    this.moreItemContainer = moreItemContainer;
    this.moreItemIcon = moreItemIcon;
    this.moreItemText = moreItemText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreFragmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has nothing to build the root's layout params from. The
    // caller must supply them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreFragmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; attaching happens in
    // addView below. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.more_fragment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreFragmentItemBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    missingId: {
      // findChildViewById searches only below the root, so the container is taken by a cast
      // instead. The cast throws ClassCastException if the layout's root is not a LinearLayout.
      LinearLayout moreItemContainer = (LinearLayout) rootView;

      id = R.id.moreItemIcon;
      ImageView moreItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (moreItemIcon == null) {
        break missingId;
      }

      id = R.id.moreItemText;
      TextView moreItemText = ViewBindings.findChildViewById(rootView, id);
      if (moreItemText == null) {
        break missingId;
      }

      return new MoreFragmentItemBinding((LinearLayout) rootView, moreItemContainer, moreItemIcon,
          moreItemText);
    }
    // getResourceName gives the package:id/name form. For example, with the text view absent, id
    // still holds R.id.moreItemText, so the message names moreItemText and not the icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
