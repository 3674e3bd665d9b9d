/*
 * Wraps the listen_live_item layout, whose root is a RelativeLayout, and holds typed references to
 * its three child views. Callers either inflate the layout through inflate, which hands the
 * inflated root to bind, or pass an already inflated root straight to bind. bind looks up each
 * child by id and builds the immutable holder, or throws naming the first id it could not find.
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

public final class ListenLiveItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView linkOutArrow;

  @NonNull
  public final ImageView listenLiveIcon;

  @NonNull
  public final TextView listenLiveText;

  private ListenLiveItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView linkOutArrow, @NonNull ImageView listenLiveIcon,
      @NonNull TextView listenLiveText) {
    this.rootView = rootView;
    this.linkOutArrow = linkOutArrow;
    this.listenLiveIcon = listenLiveIcon;
    this.listenLiveText = listenLiveText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListenLiveItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListenLiveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout root rather than parent, while parent
    // still supplies layout params. When attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.listen_live_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListenLiveItemBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.link_out_arrow;
      ImageView linkOutArrow = ViewBindings.findChildViewById(rootView, id);
      if (linkOutArrow == null) {
        break missingId;
      }

      id = R.id.listenLiveIcon;
      ImageView listenLiveIcon = ViewBindings.findChildViewById(rootView, id);
      if (listenLiveIcon == null) {
        break missingId;
      }

      id = R.id.listenLiveText;
      TextView listenLiveText = ViewBindings.findChildViewById(rootView, id);
      if (listenLiveText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout.
      return new ListenLiveItemBinding((RelativeLayout) rootView, linkOutArrow, listenLiveIcon,
          listenLiveText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
