/*
 * Binds the activity_tickets_sdk_host layout. Its FrameLayout is the slot the activity fills, and
 * it sits beside a toolbar under a RelativeLayout root. inflate creates the tree and passes its
 * root to bind. bind resolves both children, or fails on the first missing one, and returns a
 * holder with final fields.
 */
package com.ixmerex.fan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmerex.fan.app.R;

public final class ActivityTicketsSdkHostBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout ticketsSdkView;

  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Private, so callers must go through inflate or bind, which check both children first.
   */
  private ActivityTicketsSdkHostBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout ticketsSdkView, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.ticketsSdkView = ticketsSdkView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTicketsSdkHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTicketsSdkHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater only borrows parent for layout params. The explicit
    // addView adds the root once, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_tickets_sdk_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A missing child is reported by its resource name, for example "com.ixmerex.fan.app:id/toolbar".
   */
  @NonNull
  public static ActivityTicketsSdkHostBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id left in "id" for the error.
    int id;
    // Lookups run in field order, so an absent tickets_sdk_view is reported before an absent
    // toolbar.
    missingId: {
      id = R.id.tickets_sdk_view;
      FrameLayout ticketsSdkView = ViewBindings.findChildViewById(rootView, id);
      if (ticketsSdkView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is wrapped only after its own lookup succeeds. A failure in that wrap is not
      // turned into the missing-view error below.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The cast requires the inflated root to be a RelativeLayout.
      return new ActivityTicketsSdkHostBinding((RelativeLayout) rootView, ticketsSdkView,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
