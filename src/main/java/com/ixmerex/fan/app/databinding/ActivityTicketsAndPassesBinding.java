/*
 * Binds the activity_tickets_and_passes layout to typed fields. Either inflate method builds the
 * view tree and passes its root to bind. bind looks up four LinearLayout containers and the
 * toolbar, wraps the toolbar in a ToolbarBinding, and returns a holder whose final fields are set
 * once in the private constructor. getRoot returns the RelativeLayout root so a caller can attach
 * the whole tree.
 */
package com.ixmerex.fan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmerex.fan.app.R;

public final class ActivityTicketsAndPassesBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout flashSeatsContainer;

  @NonNull
  public final LinearLayout homeTownTicketingContainer;

  @NonNull
  public final LinearLayout paciolanTicketingContainer;

  @NonNull
  public final LinearLayout ticketmasterContainer;

  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Private, so instances come only from bind, after every required child has been found and is
   * non-null.
   */
  private ActivityTicketsAndPassesBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout flashSeatsContainer,
      @NonNull LinearLayout homeTownTicketingContainer,
      @NonNull LinearLayout paciolanTicketingContainer,
      @NonNull LinearLayout ticketmasterContainer, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.flashSeatsContainer = flashSeatsContainer;
    this.homeTownTicketingContainer = homeTownTicketingContainer;
    this.paciolanTicketingContainer = paciolanTicketingContainer;
    this.ticketmasterContainer = ticketmasterContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTicketsAndPassesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTicketsAndPassesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build the root's layout params
    // from the parent without adding it. The single add happens just below. With attachToParent
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_tickets_and_passes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTicketsAndPassesBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id left in "id" for the error.
    int id;
    // Lookups run in field order and stop at the first absent id, so only that one is named even
    // if several are missing.
    missingId: {
      id = R.id.flash_seats_container;
      LinearLayout flashSeatsContainer = ViewBindings.findChildViewById(rootView, id);
      if (flashSeatsContainer == null) {
        break missingId;
      }

      id = R.id.home_town_ticketing_container;
      LinearLayout homeTownTicketingContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeTownTicketingContainer == null) {
        break missingId;
      }

      id = R.id.paciolan_ticketing_container;
      LinearLayout paciolanTicketingContainer = ViewBindings.findChildViewById(rootView, id);
      if (paciolanTicketingContainer == null) {
        break missingId;
      }

      id = R.id.ticketmaster_container;
      LinearLayout ticketmasterContainer = ViewBindings.findChildViewById(rootView, id);
      if (ticketmasterContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is found as a plain View and wrapped in its own binding, so its children are
      // reached through the toolbar field rather than through fields here.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here instead of a missing-view error.
      return new ActivityTicketsAndPassesBinding((RelativeLayout) rootView, flashSeatsContainer,
          homeTownTicketingContainer, paciolanTicketingContainer, ticketmasterContainer,
          binding_toolbar);
    }
    // Reached only by a break, with id holding the first absent child. getResourceName turns that
    // id into a readable name, and the method then throws NullPointerException even though no null
    // was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
