/*
 * Binds the navigation_fragment layout, a RelativeLayout root with a FrameLayout content area and
 * a ProgressBar. inflate creates the tree and passes it to bind. bind requires both children and
 * throws a NullPointerException naming the first absent one; otherwise it wraps them in a holder
 * whose fields are all final.
 */
package com.ixmerex.fan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmerex.fan.app.R;

public final class NavigationFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout contentView;

  @NonNull
  public final ProgressBar progressBar;

  private NavigationFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout contentView, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout attributes are not turned into layout params; the caller
    // must set them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. addView then attaches, and it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.navigation_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationFragmentBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    missingId: {
      // contentView is checked first, so if both children are missing the error names contentView.
      id = R.id.contentView;
      FrameLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a RelativeLayout throws ClassCastException
      // only once both children have been found.
      return new NavigationFragmentBinding((RelativeLayout) rootView, contentView, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
