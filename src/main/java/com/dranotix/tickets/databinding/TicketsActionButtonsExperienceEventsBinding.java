/*
 * Binds a LinearLayout action bar that holds four Button children and an inner LinearLayout
 * wrapper. inflate builds the tree and calls bind. bind aliases the root as the bar field, then
 * finds the four buttons and the wrapper in that order. The first child not found ends binding
 * with a NullPointerException carrying its resource name.
 */
package com.dranotix.tickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.tickets.R;

public final class TicketsActionButtonsExperienceEventsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, so getRoot and this field can be used interchangeably.
   */
  @NonNull
  public final LinearLayout actionButtonBarExperience;

  @NonNull
  public final Button ticketsExperienceActionCancel;

  @NonNull
  public final Button ticketsExperienceActionNotgoingTickets;

  @NonNull
  public final Button ticketsExperienceActionSitwithfriendsTickets;

  @NonNull
  public final Button ticketsExperienceActionUpgradeTickets;

  @NonNull
  public final LinearLayout ticketsExperienceButtonWrapper;

  @NonNull
  public static TicketsActionButtonsExperienceEventsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketsActionButtonsExperienceEventsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so that bind sees this layout's root; attachToParent then adds
    // it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.tickets_action_buttons_experience_events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private TicketsActionButtonsExperienceEventsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actionButtonBarExperience,
      @NonNull Button ticketsExperienceActionCancel,
      @NonNull Button ticketsExperienceActionNotgoingTickets,
      @NonNull Button ticketsExperienceActionSitwithfriendsTickets,
      @NonNull Button ticketsExperienceActionUpgradeTickets,
      @NonNull LinearLayout ticketsExperienceButtonWrapper) {
    this.rootView = rootView;
    this.actionButtonBarExperience = actionButtonBarExperience;
    this.ticketsExperienceActionCancel = ticketsExperienceActionCancel;
    this.ticketsExperienceActionNotgoingTickets = ticketsExperienceActionNotgoingTickets;
    this.ticketsExperienceActionSitwithfriendsTickets = ticketsExperienceActionSitwithfriendsTickets;
    this.ticketsExperienceActionUpgradeTickets = ticketsExperienceActionUpgradeTickets;
    this.ticketsExperienceButtonWrapper = ticketsExperienceButtonWrapper;
  }

  @NonNull
  public static TicketsActionButtonsExperienceEventsBinding bind(@NonNull View rootView) {
    int id;
    // id is not set at the top of this block, but every path to a break assigns it first, so the
    // error below always names a looked-up id.
    missingId: {
      // The bar is the root itself, so it is cast rather than searched, because findChildViewById
      // looks only below the root. A root of another type throws ClassCastException here, before
      // any lookup.
      LinearLayout actionButtonBarExperience = (LinearLayout) rootView;

      id = R.id.tickets_experience_action_cancel;
      Button ticketsExperienceActionCancel = ViewBindings.findChildViewById(rootView, id);
      if (ticketsExperienceActionCancel == null) {
        break missingId;
      }

      id = R.id.tickets_experience_action_notgoing_tickets;
      Button ticketsExperienceActionNotgoingTickets = ViewBindings.findChildViewById(rootView, id);
      if (ticketsExperienceActionNotgoingTickets == null) {
        break missingId;
      }

      id = R.id.tickets_experience_action_sitwithfriends_tickets;
      Button ticketsExperienceActionSitwithfriendsTickets =
          ViewBindings.findChildViewById(rootView, id);
      if (ticketsExperienceActionSitwithfriendsTickets == null) {
        break missingId;
      }

      id = R.id.tickets_experience_action_upgrade_tickets;
      Button ticketsExperienceActionUpgradeTickets = ViewBindings.findChildViewById(rootView, id);
      if (ticketsExperienceActionUpgradeTickets == null) {
        break missingId;
      }

      // The wrapper is checked last, so its name appears in the error only when all four buttons
      // were found.
      id = R.id.tickets_experience_button_wrapper;
      LinearLayout ticketsExperienceButtonWrapper = ViewBindings.findChildViewById(rootView, id);
      if (ticketsExperienceButtonWrapper == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as the bar, so both fields reference
      // one view.
      return new TicketsActionButtonsExperienceEventsBinding((LinearLayout) rootView,
          actionButtonBarExperience, ticketsExperienceActionCancel,
          ticketsExperienceActionNotgoingTickets, ticketsExperienceActionSitwithfriendsTickets,
          ticketsExperienceActionUpgradeTickets, ticketsExperienceButtonWrapper);
    }
    // getResourceName returns the package:type/entry form, which is appended to the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
