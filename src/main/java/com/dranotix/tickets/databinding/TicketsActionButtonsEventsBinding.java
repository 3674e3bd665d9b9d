/*
 * Gives typed access to a LinearLayout holding four MaterialButtons, four FrameLayouts and two
 * ProgressBars. inflate produces the tree, and bind resolves all ten children in a fixed order:
 * the buttons and progress bars first, then the four FrameLayouts. Any one missing child stops
 * binding with a NullPointerException naming that child's resource, so a partly filled holder is
 * never returned. The holder is immutable, and every reference comes from the single inflated
 * root.
 */
package com.dranotix.tickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dranotix.tickets.R;

public final class TicketsActionButtonsEventsBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind requires the layout root to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton ticketsBtnExperience;

  @NonNull
  public final MaterialButton ticketsBtnMoreOptions;

  @NonNull
  public final ProgressBar ticketsBtnSellProgress;

  @NonNull
  public final MaterialButton ticketsBtnSellTickets;

  @NonNull
  public final ProgressBar ticketsBtnSendProgress;

  @NonNull
  public final MaterialButton ticketsBtnSendTickets;

  @NonNull
  public final FrameLayout ticketsFlExperienceWrapper;

  @NonNull
  public final FrameLayout ticketsFlMoreOptionsWrapper;

  @NonNull
  public final FrameLayout ticketsFlSellTicketsWrapper;

  @NonNull
  public final FrameLayout ticketsFlSendTicketsWrapper;

  @NonNull
  public static TicketsActionButtonsEventsBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form leaves the root without a parent, so the caller must add it to a view
    // tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketsActionButtonsEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and attaching by hand keeps the return value as the layout root. With
    // attachToParent true, the parent must be non-null.
    View root = inflater.inflate(R.layout.tickets_action_buttons_events, parent, false);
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

  /**
   * Private, so holders come only from bind, which passes a constructor argument only after
   * checking it is non-null.
   */
  private TicketsActionButtonsEventsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton ticketsBtnExperience, @NonNull MaterialButton ticketsBtnMoreOptions,
      @NonNull ProgressBar ticketsBtnSellProgress, @NonNull MaterialButton ticketsBtnSellTickets,
      @NonNull ProgressBar ticketsBtnSendProgress, @NonNull MaterialButton ticketsBtnSendTickets,
      @NonNull FrameLayout ticketsFlExperienceWrapper,
      @NonNull FrameLayout ticketsFlMoreOptionsWrapper,
      @NonNull FrameLayout ticketsFlSellTicketsWrapper,
      @NonNull FrameLayout ticketsFlSendTicketsWrapper) {
    this.rootView = rootView;
    this.ticketsBtnExperience = ticketsBtnExperience;
    this.ticketsBtnMoreOptions = ticketsBtnMoreOptions;
    this.ticketsBtnSellProgress = ticketsBtnSellProgress;
    this.ticketsBtnSellTickets = ticketsBtnSellTickets;
    this.ticketsBtnSendProgress = ticketsBtnSendProgress;
    this.ticketsBtnSendTickets = ticketsBtnSendTickets;
    this.ticketsFlExperienceWrapper = ticketsFlExperienceWrapper;
    this.ticketsFlMoreOptionsWrapper = ticketsFlMoreOptionsWrapper;
    this.ticketsFlSellTicketsWrapper = ticketsFlSellTicketsWrapper;
    this.ticketsFlSendTicketsWrapper = ticketsFlSendTicketsWrapper;
  }

  @NonNull
  public static TicketsActionButtonsEventsBinding bind(@NonNull View rootView) {
    int id;
    // Reaching the end of this block means all ten lookups succeeded. Any break skips the
    // constructor and falls through to the error below, with id set to the lookup that failed.
    missingId: {
      id = R.id.tickets_btn_experience;
      MaterialButton ticketsBtnExperience = ViewBindings.findChildViewById(rootView, id);
      if (ticketsBtnExperience == null) {
        break missingId;
      }

      id = R.id.tickets_btn_more_options;
      MaterialButton ticketsBtnMoreOptions = ViewBindings.findChildViewById(rootView, id);
      if (ticketsBtnMoreOptions == null) {
        break missingId;
      }

      id = R.id.tickets_btn_sell_progress;
      ProgressBar ticketsBtnSellProgress = ViewBindings.findChildViewById(rootView, id);
      if (ticketsBtnSellProgress == null) {
        break missingId;
      }

      // Checks run in declaration order, so when several views are absent the earliest is named.
      // For example, a layout lacking both sell views reports tickets_btn_sell_progress, not
      // tickets_btn_sell_tickets.
      id = R.id.tickets_btn_sell_tickets;
      MaterialButton ticketsBtnSellTickets = ViewBindings.findChildViewById(rootView, id);
      if (ticketsBtnSellTickets == null) {
        break missingId;
      }

      id = R.id.tickets_btn_send_progress;
      ProgressBar ticketsBtnSendProgress = ViewBindings.findChildViewById(rootView, id);
      if (ticketsBtnSendProgress == null) {
        break missingId;
      }

      id = R.id.tickets_btn_send_tickets;
      MaterialButton ticketsBtnSendTickets = ViewBindings.findChildViewById(rootView, id);
      if (ticketsBtnSendTickets == null) {
        break missingId;
      }

      id = R.id.tickets_fl_experience_wrapper;
      FrameLayout ticketsFlExperienceWrapper = ViewBindings.findChildViewById(rootView, id);
      if (ticketsFlExperienceWrapper == null) {
        break missingId;
      }

      id = R.id.tickets_fl_more_options_wrapper;
      FrameLayout ticketsFlMoreOptionsWrapper = ViewBindings.findChildViewById(rootView, id);
      if (ticketsFlMoreOptionsWrapper == null) {
        break missingId;
      }

      id = R.id.tickets_fl_sell_tickets_wrapper;
      FrameLayout ticketsFlSellTicketsWrapper = ViewBindings.findChildViewById(rootView, id);
      if (ticketsFlSellTicketsWrapper == null) {
        break missingId;
      }

      id = R.id.tickets_fl_send_tickets_wrapper;
      FrameLayout ticketsFlSendTicketsWrapper = ViewBindings.findChildViewById(rootView, id);
      if (ticketsFlSendTicketsWrapper == null) {
        break missingId;
      }

      return new TicketsActionButtonsEventsBinding((LinearLayout) rootView, ticketsBtnExperience,
          ticketsBtnMoreOptions, ticketsBtnSellProgress, ticketsBtnSellTickets,
          ticketsBtnSendProgress, ticketsBtnSendTickets, ticketsFlExperienceWrapper,
          ticketsFlMoreOptionsWrapper, ticketsFlSellTicketsWrapper, ticketsFlSendTicketsWrapper);
    }
    // The message is built from the resource name; for example, it ends in
    // id/tickets_fl_send_tickets_wrapper when only the last FrameLayout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
