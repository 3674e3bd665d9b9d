/*
 * Binds the activty_schema_handling layout, whose LinearLayout root is the only view this binding
 * keeps, so bind just checks and casts the root and no child lookups happen.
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

public final class ActivtySchemaHandlingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivtySchemaHandlingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivtySchemaHandlingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivtySchemaHandlingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout params; addView attaches it when
    // asked.
    View root = inflater.inflate(R.layout.activty_schema_handling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivtySchemaHandlingBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException naming the argument; a root of another
    // type fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivtySchemaHandlingBinding((LinearLayout) rootView);
  }
}
