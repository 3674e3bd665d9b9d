/*
 * Binds team_item_spinner_dropdown_selected, a layout made of a single CheckedTextView, by
 * inflating it and casting the root. The single field text1 and getRoot return that same view.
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

public final class TeamItemSpinnerDropdownSelectedBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  /**
   * Same view as the root; no child is searched for.
   */
  @NonNull
  public final CheckedTextView text1;

  private TeamItemSpinnerDropdownSelectedBinding(@NonNull CheckedTextView rootView,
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
  public static TeamItemSpinnerDropdownSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamItemSpinnerDropdownSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only layout parameters come from parent here, so attachToParent true requires a non-null
    // parent for the addView call.
    View root = inflater.inflate(R.layout.team_item_spinner_dropdown_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamItemSpinnerDropdownSelectedBinding bind(@NonNull View rootView) {
    // Needed because casting null would succeed and produce a binding holding null; the annotation
    // alone does not check this at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException.
    CheckedTextView text1 = (CheckedTextView) rootView;

    return new TeamItemSpinnerDropdownSelectedBinding((CheckedTextView) rootView, text1);
  }
}
