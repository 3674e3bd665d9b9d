/*
 * Binds team_spinner_dropdown, a layout whose root is a plain TextView. bind does no searching,
 * only a null check and a cast, and text1 is that root.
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

public final class TeamSpinnerDropdownBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as the root, assigned by bind from the cast root view.
   */
  @NonNull
  public final TextView text1;

  private TeamSpinnerDropdownBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamSpinnerDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamSpinnerDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends its layout parameters only; with attachToParent true it must be non-null, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.team_spinner_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamSpinnerDropdownBinding bind(@NonNull View rootView) {
    // Guards against null, which the cast below would pass through unchanged.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any TextView subclass, such as a CheckedTextView, passes this cast; other root types throw
    // ClassCastException.
    TextView text1 = (TextView) rootView;

    return new TeamSpinnerDropdownBinding((TextView) rootView, text1);
  }
}
