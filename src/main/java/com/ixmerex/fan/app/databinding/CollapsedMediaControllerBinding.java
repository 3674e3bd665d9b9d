/*
 * Binds the collapsed_media_controller layout: a LinearLayout root with a header title and two
 * image views for close and collapse. Callers either inflate it through one of the inflate
 * overloads or pass an existing root to bind. Both paths end in bind, which resolves close,
 * headerTitle and iconCollapse in that order. It fails with a NullPointerException on the first
 * one that is absent.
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

public final class CollapsedMediaControllerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The NonNull mark holds because bind constructs the binding only after each lookup has returned
   * a view.
   */
  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final ImageView iconCollapse;

  private CollapsedMediaControllerBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull TextView headerTitle, @NonNull ImageView iconCollapse) {
    this.rootView = rootView;
    this.close = close;
    this.headerTitle = headerTitle;
    this.iconCollapse = iconCollapse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollapsedMediaControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollapsedMediaControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.collapsed_media_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollapsedMediaControllerBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor, and id then names the view that was not
    // found.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.headerTitle;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.iconCollapse;
      ImageView iconCollapse = ViewBindings.findChildViewById(rootView, id);
      if (iconCollapse == null) {
        break missingId;
      }

      return new CollapsedMediaControllerBinding((LinearLayout) rootView, close, headerTitle,
          iconCollapse);
    }
    // Example: a layout without iconCollapse reaches here with id equal to R.id.iconCollapse,
    // after close and headerTitle were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
