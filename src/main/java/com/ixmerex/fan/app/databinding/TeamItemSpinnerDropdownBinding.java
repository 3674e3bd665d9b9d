/*
 * Wraps team_item_spinner_dropdown, a layout whose root is a CheckedTextView. inflate builds it,
 * and bind checks for null and casts the root; with no child lookups there is no missing-id error.
 */
package com.ixmerex.fan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixmerex.fan.app.R;

public final class TeamItemSpinnerDropdownBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  /**
   * Refers to the root itself, since bind passes the same view as both rootView and text1.
   */
  @NonNull
  public final CheckedTextView text1;

  private TeamItemSpinnerDropdownBinding(@NonNull CheckedTextView rootView,
      @NonNull CheckedTextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamItemSpinnerDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamItemSpinnerDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.team_item_spinner_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamItemSpinnerDropdownBinding bind(@NonNull View rootView) {
    // A cast of null succeeds without error, so this guard is what stops a binding with null
    // fields from being built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a CheckedTextView.
    CheckedTextView text1 = (CheckedTextView) rootView;

    return new TeamItemSpinnerDropdownBinding((CheckedTextView) rootView, text1);
  }
}
