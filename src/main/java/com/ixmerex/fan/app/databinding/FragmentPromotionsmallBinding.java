/*
 * Gives typed access to the views of the fragment_promotionsmall layout. Both inflate overloads
 * hand the new root to bind. bind finds every required child by ID and throws if any is absent, so
 * any instance it returns has all of its fields filled.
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

/**
 * Holds the root plus five children; the root is also exposed as cardLayout, so both of those
 * fields refer to the same RelativeLayout object.
 */
public final class FragmentPromotionsmallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout cardLayout;

  @NonNull
  public final View dividerEndText;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout leftColumn;

  @NonNull
  public final TextView name;

  @NonNull
  public final RelativeLayout rightColumn;

  private FragmentPromotionsmallBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout cardLayout, @NonNull View dividerEndText, @NonNull ImageView image,
      @NonNull RelativeLayout leftColumn, @NonNull TextView name,
      @NonNull RelativeLayout rightColumn) {
    this.rootView = rootView;
    this.cardLayout = cardLayout;
    this.dividerEndText = dividerEndText;
    this.image = image;
    this.leftColumn = leftColumn;
    this.name = name;
    this.rightColumn = rightColumn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromotionsmallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and attaches nothing; the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromotionsmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root rather than the
    // parent; attaching is done by hand below, which keeps the value passed to bind the root.
    View root = inflater.inflate(R.layout.fragment_promotionsmall, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromotionsmallBinding bind(@NonNull View rootView) {
    // The root itself must be a RelativeLayout or this cast throws ClassCastException; it needs no
    // ID lookup, so it can never be the missing view.
    RelativeLayout cardLayout = (RelativeLayout) rootView;

    int id;
    // Each step stores its ID in id before searching, so a break leaves id holding the first ID
    // that was not found; the code after the block reads it.
    missingId: {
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

      id = R.id.leftColumn;
      RelativeLayout leftColumn = ViewBindings.findChildViewById(rootView, id);
      if (leftColumn == null) {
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

      return new FragmentPromotionsmallBinding((RelativeLayout) rootView, cardLayout,
          dividerEndText, image, leftColumn, name, rightColumn);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
