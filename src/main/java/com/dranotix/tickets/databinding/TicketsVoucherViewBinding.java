/*
 * Binds the voucher layout, a FrameLayout root holding three required text views and a required
 * SecureEntryView. inflate builds the tree from the layout resource and hands it to bind. bind
 * finds each child by id in order and fails on the first absent one with a NullPointerException
 * that names it. The private constructor then stores the found views, so all four fields of an
 * instance are non-null.
 */
package com.dranotix.tickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.presence.SecureEntryView;
import com.dranotix.tickets.R;

public final class TicketsVoucherViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView ticketsVoucherInstructions;

  @NonNull
  public final TextView ticketsVoucherSubtitle;

  @NonNull
  public final TextView ticketsVoucherTitle;

  /**
   * bind casts whatever view has this id to SecureEntryView, so the layout must declare that class
   * under this id or the assignment throws ClassCastException.
   */
  @NonNull
  public final SecureEntryView ticketsVoucherView;

  private TicketsVoucherViewBinding(@NonNull FrameLayout rootView,
      @NonNull TextView ticketsVoucherInstructions, @NonNull TextView ticketsVoucherSubtitle,
      @NonNull TextView ticketsVoucherTitle, @NonNull SecureEntryView ticketsVoucherView) {
    this.rootView = rootView;
    this.ticketsVoucherInstructions = ticketsVoucherInstructions;
    this.ticketsVoucherSubtitle = ticketsVoucherSubtitle;
    this.ticketsVoucherTitle = ticketsVoucherTitle;
    this.ticketsVoucherView = ticketsVoucherView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketsVoucherViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null as parent leaves the root unattached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketsVoucherViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here, so addView below is the only attach path; with
    // attachToParent true, a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.tickets_voucher_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketsVoucherViewBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so when a lookup returns null and breaks out, id still
    // names that view and the later lookups are skipped.
    missingId: {
      id = R.id.tickets_voucher_instructions;
      TextView ticketsVoucherInstructions = ViewBindings.findChildViewById(rootView, id);
      if (ticketsVoucherInstructions == null) {
        break missingId;
      }

      id = R.id.tickets_voucher_subtitle;
      TextView ticketsVoucherSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (ticketsVoucherSubtitle == null) {
        break missingId;
      }

      id = R.id.tickets_voucher_title;
      TextView ticketsVoucherTitle = ViewBindings.findChildViewById(rootView, id);
      if (ticketsVoucherTitle == null) {
        break missingId;
      }

      id = R.id.tickets_voucher_view;
      SecureEntryView ticketsVoucherView = ViewBindings.findChildViewById(rootView, id);
      if (ticketsVoucherView == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root element makes this cast throw
      // ClassCastException.
      return new TicketsVoucherViewBinding((FrameLayout) rootView, ticketsVoucherInstructions,
          ticketsVoucherSubtitle, ticketsVoucherTitle, ticketsVoucherView);
    }
    // e.g. a layout missing the title text gives a message ending in ":id/tickets_voucher_title",
    // because the two lookups before it succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
