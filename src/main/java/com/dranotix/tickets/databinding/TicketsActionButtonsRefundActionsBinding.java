/*
 * Binds a LinearLayout sheet holding a sell button with its ProgressBar, two inner LinearLayouts
 * and a cancel button. inflate creates the tree and calls bind, which looks up the children in a
 * fixed order and aliases the root as the sheet field. Binding succeeds only when all five
 * looked-up children exist; otherwise it throws, naming the first one missing.
 */
package com.dranotix.tickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.tickets.R;

public final class TicketsActionButtonsRefundActionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button ticketsBtnSellAction;

  @NonNull
  public final ProgressBar ticketsBtnSellActionProgress;

  @NonNull
  public final LinearLayout ticketsLlDynamicActions;

  /**
   * The root view itself, identical to what getRoot returns.
   */
  @NonNull
  public final LinearLayout ticketsMoreOptionsActionSheet;

  @NonNull
  public final LinearLayout ticketsMoreOptionsActionWrapper;

  @NonNull
  public final Button ticketsRefundActionCancel;

  @NonNull
  public static TicketsActionButtonsRefundActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketsActionButtonsRefundActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is this layout's root. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.tickets_action_buttons_refund_actions, parent, false);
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

  private TicketsActionButtonsRefundActionsBinding(@NonNull LinearLayout rootView,
      @NonNull Button ticketsBtnSellAction,
      @NonNull ProgressBar ticketsBtnSellActionProgress,
      @NonNull LinearLayout ticketsLlDynamicActions,
      @NonNull LinearLayout ticketsMoreOptionsActionSheet,
      @NonNull LinearLayout ticketsMoreOptionsActionWrapper,
      @NonNull Button ticketsRefundActionCancel) {
    this.rootView = rootView;
    this.ticketsBtnSellAction = ticketsBtnSellAction;
    this.ticketsBtnSellActionProgress = ticketsBtnSellActionProgress;
    this.ticketsLlDynamicActions = ticketsLlDynamicActions;
    this.ticketsMoreOptionsActionSheet = ticketsMoreOptionsActionSheet;
    this.ticketsMoreOptionsActionWrapper = ticketsMoreOptionsActionWrapper;
    this.ticketsRefundActionCancel = ticketsRefundActionCancel;
  }

  @NonNull
  public static TicketsActionButtonsRefundActionsBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the most recent lookup, and a break leaves it there for the error message.
    missingId: {
      id = R.id.tickets_btn_sell_action;
      Button ticketsBtnSellAction = ViewBindings.findChildViewById(rootView, id);
      if (ticketsBtnSellAction == null) {
        break missingId;
      }

      id = R.id.tickets_btn_sell_action_progress;
      ProgressBar ticketsBtnSellActionProgress = ViewBindings.findChildViewById(rootView, id);
      if (ticketsBtnSellActionProgress == null) {
        break missingId;
      }

      id = R.id.tickets_ll_dynamic_actions;
      LinearLayout ticketsLlDynamicActions = ViewBindings.findChildViewById(rootView, id);
      if (ticketsLlDynamicActions == null) {
        break missingId;
      }

      // Assigned between lookups without touching id, so a later failure still reports its own id.
      // The cast throws ClassCastException for a non-LinearLayout root, and only after the first
      // three lookups have passed.
      LinearLayout ticketsMoreOptionsActionSheet = (LinearLayout) rootView;

      id = R.id.tickets_more_options_action_wrapper;
      LinearLayout ticketsMoreOptionsActionWrapper = ViewBindings.findChildViewById(rootView, id);
      if (ticketsMoreOptionsActionWrapper == null) {
        break missingId;
      }

      // Checked last; for example, a layout with everything but the cancel button reports
      // tickets_refund_action_cancel.
      id = R.id.tickets_refund_action_cancel;
      Button ticketsRefundActionCancel = ViewBindings.findChildViewById(rootView, id);
      if (ticketsRefundActionCancel == null) {
        break missingId;
      }

      // The root reaches the constructor twice, as rootView and as the sheet, so both fields share
      // one view.
      return new TicketsActionButtonsRefundActionsBinding((LinearLayout) rootView,
          ticketsBtnSellAction, ticketsBtnSellActionProgress, ticketsLlDynamicActions,
          ticketsMoreOptionsActionSheet, ticketsMoreOptionsActionWrapper,
          ticketsRefundActionCancel);
    }
    // The resource name comes out as package:type/entry and is appended to a fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
