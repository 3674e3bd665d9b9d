/*
 * Wraps an inflated payout-method view tree so callers get its two radio buttons, their group and
 * the toolbar as typed fields instead of finding each by id. Both inflate overloads build the view
 * tree and pass it to bind. bind looks up every required child in a fixed order and builds the
 * object only when all four are found; otherwise it throws, naming the first one missing. All
 * fields are final, so one binding refers to one view tree for its whole life.
 */
package com.dranotix.tickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.tickets.R;

/**
 * View binding for the tickets_activity_payout_method layout. Holds references to the
 * personalCheckRb and sellerCreditRb radio buttons, the tickets_rg_resale_payout_method_group
 * radio group and the tickets_tb_payout_method toolbar.
 */
public final class TicketsActivityPayoutMethodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatRadioButton personalCheckRb;

  @NonNull
  public final AppCompatRadioButton sellerCreditRb;

  @NonNull
  public final RadioGroup ticketsRgResalePayoutMethodGroup;

  @NonNull
  public final Toolbar ticketsTbPayoutMethod;

  /**
   * Private, so every instance comes from bind after each view has been checked to be non-null.
   */
  private TicketsActivityPayoutMethodBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatRadioButton personalCheckRb,
      @NonNull AppCompatRadioButton sellerCreditRb,
      @NonNull RadioGroup ticketsRgResalePayoutMethodGroup,
      @NonNull Toolbar ticketsTbPayoutMethod) {
    this.rootView = rootView;
    this.personalCheckRb = personalCheckRb;
    this.sellerCreditRb = sellerCreditRb;
    this.ticketsRgResalePayoutMethodGroup = ticketsRgResalePayoutMethodGroup;
    this.ticketsTbPayoutMethod = ticketsTbPayoutMethod;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketsActivityPayoutMethodBinding inflate(@NonNull
      LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so no container resolves the root's XML layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketsActivityPayoutMethodBinding inflate(@NonNull
      LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so that attaching happens below; the parent still supplies layout params.
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.tickets_activity_payout_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketsActivityPayoutMethodBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds that view's id for the error message.
    int id;
    // Each step sets id before its lookup, so a break leaves id at the view that failed: if
    // personalCheckRb is found but sellerCreditRb is not, the message names sellerCreditRb.
    missingId: {
      id = R.id.personalCheckRb;
      AppCompatRadioButton personalCheckRb = ViewBindings.findChildViewById(rootView, id);
      if (personalCheckRb == null) {
        break missingId;
      }

      id = R.id.sellerCreditRb;
      AppCompatRadioButton sellerCreditRb = ViewBindings.findChildViewById(rootView, id);
      if (sellerCreditRb == null) {
        break missingId;
      }

      id = R.id.tickets_rg_resale_payout_method_group;
      RadioGroup ticketsRgResalePayoutMethodGroup = ViewBindings.findChildViewById(rootView, id);
      if (ticketsRgResalePayoutMethodGroup == null) {
        break missingId;
      }

      id = R.id.tickets_tb_payout_method;
      Toolbar ticketsTbPayoutMethod = ViewBindings.findChildViewById(rootView, id);
      if (ticketsTbPayoutMethod == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new TicketsActivityPayoutMethodBinding((LinearLayout) rootView, personalCheckRb,
          sellerCreditRb, ticketsRgResalePayoutMethodGroup, ticketsTbPayoutMethod);
    }
    // Reached only by a break. getResourceName turns the numeric id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
