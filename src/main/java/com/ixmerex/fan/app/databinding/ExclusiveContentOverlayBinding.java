/*
 * Wraps the exclusive_content_overlay root in a ViewBinding: both inflate forms end in bind, which
 * checks for a null root and casts it, and getRoot hands that same view back.
 */
package com.ixmerex.fan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixmerex.fan.app.R;

/**
 * Binds the exclusive_content_overlay layout included by the promotion layouts; it exposes no
 * child views, so only the root is kept.
 */
public final class ExclusiveContentOverlayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Private, so instances come only from bind, after its null check and cast.
   */
  private ExclusiveContentOverlayBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExclusiveContentOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExclusiveContentOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root; a true attachToParent with a null
    // parent fails in addView.
    View root = inflater.inflate(R.layout.exclusive_content_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExclusiveContentOverlayBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, a null root is the only error this bind can report.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a RelativeLayout.
    return new ExclusiveContentOverlayBinding((RelativeLayout) rootView);
  }
}
