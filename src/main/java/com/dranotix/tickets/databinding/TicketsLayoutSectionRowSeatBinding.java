/*
 * Gives typed access to the inflated tickets_layout_section_row_seat layout, whose root is a
 * LinearLayout. Both inflate overloads create the view and pass it to bind. Because no child is
 * looked up by id, bind only wraps the root.
 */
package com.dranotix.tickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranotix.tickets.R;

/**
 * Binding for the section, row and seat row of a ticket; the layout binds no views of its own.
 */
public final class TicketsLayoutSectionRowSeatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private TicketsLayoutSectionRowSeatBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketsLayoutSectionRowSeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketsLayoutSectionRowSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that its layout params apply to the root, but attaching is done by
    // hand below. That way bind always gets the inflated root and never the parent.
    View root = inflater.inflate(R.layout.tickets_layout_section_row_seat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketsLayoutSectionRowSeatBinding bind(@NonNull View rootView) {
    // A root that is not a LinearLayout fails this cast with ClassCastException.
    return new TicketsLayoutSectionRowSeatBinding((LinearLayout) rootView);
  }
}
