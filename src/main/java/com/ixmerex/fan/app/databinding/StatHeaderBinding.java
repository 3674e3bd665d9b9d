/*
 * Binds the stat_header layout, whose root is a single TextView. statHeader and the root are the
 * same object, so bind only checks for null and casts.
 */
package com.ixmerex.fan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixmerex.fan.app.R;

public final class StatHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Aliases rootView: both fields point at the one inflated TextView.
   */
  @NonNull
  public final TextView statHeader;

  private StatHeaderBinding(@NonNull TextView rootView, @NonNull TextView statHeader) {
    this.rootView = rootView;
    this.statHeader = statHeader;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static StatHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params for the root without attaching it. Attaching is done by
    // addView below.
    View root = inflater.inflate(R.layout.stat_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatHeaderBinding bind(@NonNull View rootView) {
    // Guards against null explicitly because the annotation alone does not stop a null at run
    // time. The exception message is the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView statHeader = (TextView) rootView;

    return new StatHeaderBinding((TextView) rootView, statHeader);
  }
}
