/*
 * Binds the in-app transfer layout's views to typed fields under a ConstraintLayout root. Both
 * inflate overloads end in bind, which looks up six descendants by id in a fixed order and stops
 * at the first one missing, throwing a NullPointerException that names it. The switch-account
 * widget field is not looked up, because it is the root view itself, so it and getRoot() return
 * the same object. The Group field is a ConstraintLayout helper and is found by id like the other
 * views. Instances hold only these references and change nothing after construction.
 */
package com.dranotix.tickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.tickets.R;
import com.dranotix.tickets.transfer.inapp.common.widget.ButtonAcceptInvite;

public final class TicketsViewTransferInappBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  /**
   * Holds the same object as rootView; bind fills it by casting the root, not by searching for an
   * id.
   */
  @NonNull
  public final ConstraintLayout ticketsSwitchAccountWidget;

  @NonNull
  public final ButtonAcceptInvite ticketsTransferInappAcceptButton;

  @NonNull
  public final TextView ticketsTransferInappBannerAccepted;

  @NonNull
  public final Group ticketsTransferInappGroup;

  @NonNull
  public final TextView ticketsTransferInappViewDetailsButton;

  @NonNull
  public final TextView ticketsTvTransferInppSender;

  /**
   * Private, so only bind creates instances, and only once every lookup has returned non-null.
   */
  private TicketsViewTransferInappBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icon, @NonNull ConstraintLayout ticketsSwitchAccountWidget,
      @NonNull ButtonAcceptInvite ticketsTransferInappAcceptButton,
      @NonNull TextView ticketsTransferInappBannerAccepted,
      @NonNull Group ticketsTransferInappGroup,
      @NonNull TextView ticketsTransferInappViewDetailsButton,
      @NonNull TextView ticketsTvTransferInppSender) {
    this.rootView = rootView;
    this.icon = icon;
    this.ticketsSwitchAccountWidget = ticketsSwitchAccountWidget;
    this.ticketsTransferInappAcceptButton = ticketsTransferInappAcceptButton;
    this.ticketsTransferInappBannerAccepted = ticketsTransferInappBannerAccepted;
    this.ticketsTransferInappGroup = ticketsTransferInappGroup;
    this.ticketsTransferInappViewDetailsButton = ticketsTransferInappViewDetailsButton;
    this.ticketsTvTransferInppSender = ticketsTvTransferInppSender;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketsViewTransferInappBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root comes back detached and without container-derived
    // layout params; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketsViewTransferInappBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the parent only supplies layout params; addView below attaches
    // by hand, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.tickets_view_transfer_inapp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketsViewTransferInappBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup stores its id before searching, so breaking out leaves id set to the first view
    // not found, and the code after the block reports that one.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The root carries this widget's id, so it is cast instead of looked up; this step sets no
      // id and cannot break out, and a root that is not a ConstraintLayout throws
      // ClassCastException.
      ConstraintLayout ticketsSwitchAccountWidget = (ConstraintLayout) rootView;

      id = R.id.tickets_transfer_inapp_accept_button;
      // findChildViewById is generic and takes its type from this variable, so a view with this id
      // that is not a ButtonAcceptInvite fails at this assignment with ClassCastException rather
      // than with the missing-view message.
      ButtonAcceptInvite ticketsTransferInappAcceptButton = ViewBindings.findChildViewById(rootView, id);
      if (ticketsTransferInappAcceptButton == null) {
        break missingId;
      }

      id = R.id.tickets_transfer_inapp_banner_accepted;
      TextView ticketsTransferInappBannerAccepted = ViewBindings.findChildViewById(rootView, id);
      if (ticketsTransferInappBannerAccepted == null) {
        break missingId;
      }

      id = R.id.tickets_transfer_inapp_group;
      Group ticketsTransferInappGroup = ViewBindings.findChildViewById(rootView, id);
      if (ticketsTransferInappGroup == null) {
        break missingId;
      }

      id = R.id.tickets_transfer_inapp_view_details_button;
      TextView ticketsTransferInappViewDetailsButton = ViewBindings.findChildViewById(rootView, id);
      if (ticketsTransferInappViewDetailsButton == null) {
        break missingId;
      }

      id = R.id.tickets_tv_transfer_inpp_sender;
      TextView ticketsTvTransferInppSender = ViewBindings.findChildViewById(rootView, id);
      if (ticketsTvTransferInppSender == null) {
        break missingId;
      }

      return new TicketsViewTransferInappBinding((ConstraintLayout) rootView, icon,
          ticketsSwitchAccountWidget, ticketsTransferInappAcceptButton,
          ticketsTransferInappBannerAccepted, ticketsTransferInappGroup,
          ticketsTransferInappViewDetailsButton, ticketsTvTransferInppSender);
    }
    // e.g. a layout lacking the sender text gives a message ending in
    // ":id/tickets_tv_transfer_inpp_sender" after the package name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
