/*
 * Binds the activity_venue_next layout: a close ImageButton and a view with id main under a
 * RelativeLayout root. inflate builds the tree and hands the root to bind. bind finds the two
 * children, or throws naming the first absent one, and returns a holder. The holder exposes the
 * root twice: once through getRoot and once as vnMainLayout.
 */
package com.ixmerex.fan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmerex.fan.app.R;

public final class ActivityVenueNextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton close;

  /**
   * Typed as plain View, so callers get no narrower type for the main child.
   */
  @NonNull
  public final View main;

  /**
   * The same object that getRoot returns, because the layout's root carries this id. It is never
   * looked up as a child.
   */
  @NonNull
  public final RelativeLayout vnMainLayout;

  private ActivityVenueNextBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton close,
      @NonNull View main, @NonNull RelativeLayout vnMainLayout) {
    this.rootView = rootView;
    this.close = close;
    this.main = main;
    this.vnMainLayout = vnMainLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVenueNextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVenueNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_venue_next, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVenueNextBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id left in "id" for the error.
    int id;
    // Only close and main are looked up. vnMainLayout cannot appear in the missing-view error
    // because it is the root itself.
    missingId: {
      id = R.id.close;
      ImageButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.main;
      View main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      // Taken directly from rootView, since a child search would not find the root's own id.
      RelativeLayout vnMainLayout = (RelativeLayout) rootView;

      // Both RelativeLayout arguments are the same view, and either cast throws ClassCastException
      // if the root is another type.
      return new ActivityVenueNextBinding((RelativeLayout) rootView, close, main, vnMainLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
