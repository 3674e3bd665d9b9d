/*
 * Wraps a layout whose root is itself a single button, so the binding has no child fields and
 * getRoot is the only view it exposes. inflate builds the tree, and bind just checks and casts the
 * root.
 */
package com.dranotix.tickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranotix.tickets.R;

public final class TicketsViewColoredButtonBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  private TicketsViewColoredButtonBinding(@NonNull Button rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketsViewColoredButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketsViewColoredButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tickets_view_colored_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketsViewColoredButtonBinding bind(@NonNull View rootView) {
    // With no children to look up, null is checked directly here. The cast below throws
    // ClassCastException if the root is not a Button.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TicketsViewColoredButtonBinding((Button) rootView);
  }
}
