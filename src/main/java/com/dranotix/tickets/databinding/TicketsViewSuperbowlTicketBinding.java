/*
 * Holds typed references to the views of the tickets_view_superbowl_ticket layout, so callers can
 * reach them without looking each one up again. An instance comes from inflate, which builds the
 * layout and passes its root to bind, or from calling bind directly on a view tree that was
 * inflated elsewhere. bind resolves seven required children by id in a fixed order and stops at
 * the first one it cannot find. So any instance that is returned has every field set to a non-null
 * view, and the fields never change after the private constructor assigns them.
 */
package com.dranotix.tickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.tickets.R;

public final class TicketsViewSuperbowlTicketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TicketsLayoutSectionRowSeatBinding sectionRowSeatView;

  @NonNull
  public final AppCompatImageView ticketsTicketViewSuperbowlIcon;

  @NonNull
  public final AppCompatTextView ticketsTicketViewSuperbowlLabel1;

  @NonNull
  public final AppCompatTextView ticketsTicketViewSuperbowlLabel2;

  @NonNull
  public final AppCompatTextView ticketsTicketViewSuperbowlLocation;

  @NonNull
  public final AppCompatTextView ticketsTicketViewSuperbowlLocationLabel;

  @NonNull
  public final AppCompatTextView ticketsTicketViewSuperbowlText;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private TicketsViewSuperbowlTicketBinding(@NonNull ConstraintLayout rootView,
      @NonNull TicketsLayoutSectionRowSeatBinding sectionRowSeatView,
      @NonNull AppCompatImageView ticketsTicketViewSuperbowlIcon,
      @NonNull AppCompatTextView ticketsTicketViewSuperbowlLabel1,
      @NonNull AppCompatTextView ticketsTicketViewSuperbowlLabel2,
      @NonNull AppCompatTextView ticketsTicketViewSuperbowlLocation,
      @NonNull AppCompatTextView ticketsTicketViewSuperbowlLocationLabel,
      @NonNull AppCompatTextView ticketsTicketViewSuperbowlText) {
    this.rootView = rootView;
    this.sectionRowSeatView = sectionRowSeatView;
    this.ticketsTicketViewSuperbowlIcon = ticketsTicketViewSuperbowlIcon;
    this.ticketsTicketViewSuperbowlLabel1 = ticketsTicketViewSuperbowlLabel1;
    this.ticketsTicketViewSuperbowlLabel2 = ticketsTicketViewSuperbowlLabel2;
    this.ticketsTicketViewSuperbowlLocation = ticketsTicketViewSuperbowlLocation;
    this.ticketsTicketViewSuperbowlLocationLabel = ticketsTicketViewSuperbowlLocationLabel;
    this.ticketsTicketViewSuperbowlText = ticketsTicketViewSuperbowlText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketsViewSuperbowlTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container, so
    // the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketsViewSuperbowlTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent, while attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.tickets_view_superbowl_ticket, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketsViewSuperbowlTicketBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block and skips the return, so control reaches the
    // throw with id still holding the id that failed, and later lookups are never tried.
    missingId: {
      id = R.id.section_row_seat_view;
      View sectionRowSeatView = ViewBindings.findChildViewById(rootView, id);
      if (sectionRowSeatView == null) {
        break missingId;
      }
      // The found view is bound as a nested layout before the remaining lookups run, so the
      // constructor receives the binding and not the raw view.
      TicketsLayoutSectionRowSeatBinding binding_sectionRowSeatView = TicketsLayoutSectionRowSeatBinding.bind(sectionRowSeatView);

      id = R.id.tickets_ticket_view_superbowl_icon;
      AppCompatImageView ticketsTicketViewSuperbowlIcon = ViewBindings.findChildViewById(rootView, id);
      if (ticketsTicketViewSuperbowlIcon == null) {
        break missingId;
      }

      id = R.id.tickets_ticket_view_superbowl_label1;
      AppCompatTextView ticketsTicketViewSuperbowlLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (ticketsTicketViewSuperbowlLabel1 == null) {
        break missingId;
      }

      id = R.id.tickets_ticket_view_superbowl_label2;
      AppCompatTextView ticketsTicketViewSuperbowlLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (ticketsTicketViewSuperbowlLabel2 == null) {
        break missingId;
      }

      id = R.id.tickets_ticket_view_superbowl_location;
      AppCompatTextView ticketsTicketViewSuperbowlLocation = ViewBindings.findChildViewById(rootView, id);
      if (ticketsTicketViewSuperbowlLocation == null) {
        break missingId;
      }

      id = R.id.tickets_ticket_view_superbowl_location_label;
      AppCompatTextView ticketsTicketViewSuperbowlLocationLabel = ViewBindings.findChildViewById(rootView, id);
      if (ticketsTicketViewSuperbowlLocationLabel == null) {
        break missingId;
      }

      id = R.id.tickets_ticket_view_superbowl_text;
      AppCompatTextView ticketsTicketViewSuperbowlText = ViewBindings.findChildViewById(rootView, id);
      if (ticketsTicketViewSuperbowlText == null) {
        break missingId;
      }

      // rootView must actually be a ConstraintLayout, otherwise this cast throws
      // ClassCastException after all the lookups have succeeded.
      return new TicketsViewSuperbowlTicketBinding((ConstraintLayout) rootView, binding_sectionRowSeatView,
          ticketsTicketViewSuperbowlIcon, ticketsTicketViewSuperbowlLabel1,
          ticketsTicketViewSuperbowlLabel2, ticketsTicketViewSuperbowlLocation,
          ticketsTicketViewSuperbowlLocationLabel, ticketsTicketViewSuperbowlText);
    }
    // For example, if label2 is absent, id here is R.id.tickets_ticket_view_superbowl_label2, and
    // the message ends with that resource's full name, in the form
    // "package:id/tickets_ticket_view_superbowl_label2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
