/*
 * Wraps the tickets_fragment_transfer_inapp_details layout, whose root is a CoordinatorLayout, and
 * exposes seventeen of its child views. Among them are a toolbar, a nested scroll container, a
 * card, an image, several event text views, a divider, an accept button of the project's
 * ButtonAcceptInvite type and a deny text view. Both inflate methods inflate the layout and pass
 * its root to bind, which may also receive a view inflated elsewhere. bind looks up every child by
 * ID in a fixed order and hands them all to the private constructor. A missing child ends the
 * lookup at once and raises an exception naming it, so no binding is built with a null field.
 */
package com.dranotix.tickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.dranotix.tickets.R;
import com.dranotix.tickets.transfer.inapp.common.widget.ButtonAcceptInvite;

/**
 * Instances come only from bind, since the constructor is private. Every field is final and set
 * once, so a binding stays tied to the view tree it was bound to.
 */
public final class TicketsFragmentTransferInappDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the CoordinatorLayout type rather than
   * plain View.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout ticketsFlTicketContent;

  @NonNull
  public final AppCompatImageView ticketsIvEventImage;

  @NonNull
  public final MaterialToolbar ticketsTbTransferInappDetails;

  @NonNull
  public final NestedScrollView ticketsTransferContainer;

  /**
   * Typed as the project's own ButtonAcceptInvite, so the view inflated under this ID must be that
   * class or a subclass.
   */
  @NonNull
  public final ButtonAcceptInvite ticketsTransferInappDetailsAcceptButton;

  @NonNull
  public final MaterialCardView ticketsTransferInappDetailsCv;

  @NonNull
  public final TextView ticketsTransferInappDetailsDenyButton;

  /**
   * Held as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View ticketsTransferInappDetailsDivider;

  @NonNull
  public final TextView ticketsTransferInappDetailsLegend;

  @NonNull
  public final TextView ticketsTransferInappDetailsMessage;

  @NonNull
  public final TextView ticketsTransferInappDetailsNote;

  @NonNull
  public final TextView ticketsTransferInappDetailsSubtitle;

  @NonNull
  public final AppCompatTextView ticketsTvEventDate;

  @NonNull
  public final AppCompatTextView ticketsTvEventSecrowseat;

  @NonNull
  public final AppCompatTextView ticketsTvEventTicketsSent;

  @NonNull
  public final AppCompatTextView ticketsTvEventTitle;

  @NonNull
  public final AppCompatTextView ticketsTvEventVenue;

  /**
   * Takes every view already resolved and does no checks of its own. It relies on bind having
   * turned away any null.
   */
  private TicketsFragmentTransferInappDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout ticketsFlTicketContent,
      @NonNull AppCompatImageView ticketsIvEventImage,
      @NonNull MaterialToolbar ticketsTbTransferInappDetails,
      @NonNull NestedScrollView ticketsTransferContainer,
      @NonNull ButtonAcceptInvite ticketsTransferInappDetailsAcceptButton,
      @NonNull MaterialCardView ticketsTransferInappDetailsCv,
      @NonNull TextView ticketsTransferInappDetailsDenyButton,
      @NonNull View ticketsTransferInappDetailsDivider,
      @NonNull TextView ticketsTransferInappDetailsLegend,
      @NonNull TextView ticketsTransferInappDetailsMessage,
      @NonNull TextView ticketsTransferInappDetailsNote,
      @NonNull TextView ticketsTransferInappDetailsSubtitle,
      @NonNull AppCompatTextView ticketsTvEventDate,
      @NonNull AppCompatTextView ticketsTvEventSecrowseat,
      @NonNull AppCompatTextView ticketsTvEventTicketsSent,
      @NonNull AppCompatTextView ticketsTvEventTitle, @NonNull AppCompatTextView ticketsTvEventVenue) {
    this.rootView = rootView;
    this.ticketsFlTicketContent = ticketsFlTicketContent;
    this.ticketsIvEventImage = ticketsIvEventImage;
    this.ticketsTbTransferInappDetails = ticketsTbTransferInappDetails;
    this.ticketsTransferContainer = ticketsTransferContainer;
    this.ticketsTransferInappDetailsAcceptButton = ticketsTransferInappDetailsAcceptButton;
    this.ticketsTransferInappDetailsCv = ticketsTransferInappDetailsCv;
    this.ticketsTransferInappDetailsDenyButton = ticketsTransferInappDetailsDenyButton;
    this.ticketsTransferInappDetailsDivider = ticketsTransferInappDetailsDivider;
    this.ticketsTransferInappDetailsLegend = ticketsTransferInappDetailsLegend;
    this.ticketsTransferInappDetailsMessage = ticketsTransferInappDetailsMessage;
    this.ticketsTransferInappDetailsNote = ticketsTransferInappDetailsNote;
    this.ticketsTransferInappDetailsSubtitle = ticketsTransferInappDetailsSubtitle;
    this.ticketsTvEventDate = ticketsTvEventDate;
    this.ticketsTvEventSecrowseat = ticketsTvEventSecrowseat;
    this.ticketsTvEventTicketsSent = ticketsTvEventTicketsSent;
    this.ticketsTvEventTitle = ticketsTvEventTitle;
    this.ticketsTvEventVenue = ticketsTvEventVenue;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same CoordinatorLayout that bind received, so placing the binding's root into a
    // container uses the inflated tree itself.
    return rootView;
  }

  @NonNull
  public static TicketsFragmentTransferInappDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes have no container to build layout
    // params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketsFragmentTransferInappDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the inflater uses parent only for layout params. Attaching is
    // done by addView below, which throws NullPointerException if attachToParent is true and
    // parent is null.
    View root = inflater.inflate(R.layout.tickets_fragment_transfer_inapp_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketsFragmentTransferInappDetailsBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the ID that was not found.
    int id;
    // Labeled block: every lookup sets id first, so a break leaves id holding the ID of the first
    // view not found, and the code after the block reports it. Lookups run in the order below, so
    // when several views are missing only the earliest is named.
    missingId: {
      id = R.id.tickets_fl_ticket_content;
      // findChildViewById is generic, so its result is cast to the declared type at this
      // assignment. A view of another class under this ID throws ClassCastException here rather
      // than yielding null.
      ConstraintLayout ticketsFlTicketContent = ViewBindings.findChildViewById(rootView, id);
      if (ticketsFlTicketContent == null) {
        break missingId;
      }

      id = R.id.tickets_iv_event_image;
      AppCompatImageView ticketsIvEventImage = ViewBindings.findChildViewById(rootView, id);
      if (ticketsIvEventImage == null) {
        break missingId;
      }

      id = R.id.tickets_tb_transfer_inapp_details;
      MaterialToolbar ticketsTbTransferInappDetails = ViewBindings.findChildViewById(rootView, id);
      if (ticketsTbTransferInappDetails == null) {
        break missingId;
      }

      id = R.id.tickets_transfer_container;
      NestedScrollView ticketsTransferContainer = ViewBindings.findChildViewById(rootView, id);
      if (ticketsTransferContainer == null) {
        break missingId;
      }

      id = R.id.tickets_transfer_inapp_details_accept_button;
      ButtonAcceptInvite ticketsTransferInappDetailsAcceptButton = ViewBindings.findChildViewById(rootView, id);
      if (ticketsTransferInappDetailsAcceptButton == null) {
        break missingId;
      }

      id = R.id.tickets_transfer_inapp_details_cv;
      MaterialCardView ticketsTransferInappDetailsCv = ViewBindings.findChildViewById(rootView, id);
      if (ticketsTransferInappDetailsCv == null) {
        break missingId;
      }

      id = R.id.tickets_transfer_inapp_details_deny_button;
      TextView ticketsTransferInappDetailsDenyButton = ViewBindings.findChildViewById(rootView, id);
      if (ticketsTransferInappDetailsDenyButton == null) {
        break missingId;
      }

      id = R.id.tickets_transfer_inapp_details_divider;
      View ticketsTransferInappDetailsDivider = ViewBindings.findChildViewById(rootView, id);
      if (ticketsTransferInappDetailsDivider == null) {
        break missingId;
      }

      id = R.id.tickets_transfer_inapp_details_legend;
      TextView ticketsTransferInappDetailsLegend = ViewBindings.findChildViewById(rootView, id);
      if (ticketsTransferInappDetailsLegend == null) {
        break missingId;
      }

      id = R.id.tickets_transfer_inapp_details_message;
      TextView ticketsTransferInappDetailsMessage = ViewBindings.findChildViewById(rootView, id);
      if (ticketsTransferInappDetailsMessage == null) {
        break missingId;
      }

      id = R.id.tickets_transfer_inapp_details_note;
      TextView ticketsTransferInappDetailsNote = ViewBindings.findChildViewById(rootView, id);
      if (ticketsTransferInappDetailsNote == null) {
        break missingId;
      }

      id = R.id.tickets_transfer_inapp_details_subtitle;
      TextView ticketsTransferInappDetailsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (ticketsTransferInappDetailsSubtitle == null) {
        break missingId;
      }

      id = R.id.tickets_tv_event_date;
      AppCompatTextView ticketsTvEventDate = ViewBindings.findChildViewById(rootView, id);
      if (ticketsTvEventDate == null) {
        break missingId;
      }

      id = R.id.tickets_tv_event_secrowseat;
      AppCompatTextView ticketsTvEventSecrowseat = ViewBindings.findChildViewById(rootView, id);
      if (ticketsTvEventSecrowseat == null) {
        break missingId;
      }

      id = R.id.tickets_tv_event_tickets_sent;
      AppCompatTextView ticketsTvEventTicketsSent = ViewBindings.findChildViewById(rootView, id);
      if (ticketsTvEventTicketsSent == null) {
        break missingId;
      }

      id = R.id.tickets_tv_event_title;
      AppCompatTextView ticketsTvEventTitle = ViewBindings.findChildViewById(rootView, id);
      if (ticketsTvEventTitle == null) {
        break missingId;
      }

      id = R.id.tickets_tv_event_venue;
      AppCompatTextView ticketsTvEventVenue = ViewBindings.findChildViewById(rootView, id);
      if (ticketsTvEventVenue == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. The cast throws ClassCastException if
      // rootView is not a CoordinatorLayout.
      return new TicketsFragmentTransferInappDetailsBinding((CoordinatorLayout) rootView,
          ticketsFlTicketContent, ticketsIvEventImage, ticketsTbTransferInappDetails,
          ticketsTransferContainer, ticketsTransferInappDetailsAcceptButton,
          ticketsTransferInappDetailsCv, ticketsTransferInappDetailsDenyButton,
          ticketsTransferInappDetailsDivider, ticketsTransferInappDetailsLegend,
          ticketsTransferInappDetailsMessage, ticketsTransferInappDetailsNote,
          ticketsTransferInappDetailsSubtitle, ticketsTvEventDate, ticketsTvEventSecrowseat,
          ticketsTvEventTicketsSent, ticketsTvEventTitle, ticketsTvEventVenue);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable. An id with no resource behind it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
