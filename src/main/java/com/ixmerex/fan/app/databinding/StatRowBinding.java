/*
 * Binds the stat_row layout, whose root is a LinearLayout with no child fields. statRow is the
 * root itself, so bind only null-checks and casts.
 */
package com.ixmerex.fan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixmerex.fan.app.R;

public final class StatRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Aliases rootView. No children of the row are exposed by this binding, so any views inside it
   * must be reached through statRow itself.
   */
  @NonNull
  public final LinearLayout statRow;

  private StatRowBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout statRow) {
    this.rootView = rootView;
    this.statRow = statRow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.stat_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatRowBinding bind(@NonNull View rootView) {
    // The annotation does not enforce non-null at run time. This check throws with the parameter
    // name instead of building a binding that holds null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root of stat_row is not a LinearLayout.
    LinearLayout statRow = (LinearLayout) rootView;

    return new StatRowBinding((LinearLayout) rootView, statRow);
  }
}
