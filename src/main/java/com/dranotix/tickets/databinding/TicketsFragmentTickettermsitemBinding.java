/*
 * Wraps the tickets_fragment_tickettermsitem layout, whose root is a ConstraintLayout holding a
 * title text view and a value text view. Both inflate methods end in bind, which can also take a
 * view inflated elsewhere. bind finds the two children by ID and throws before building anything
 * if either is absent, so a returned binding never holds a null child.
 */
package com.dranotix.tickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.tickets.R;

public final class TicketsFragmentTickettermsitemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView ticketsTicketTermsTitle;

  @NonNull
  public final AppCompatTextView ticketsTicketTermsValue;

  private TicketsFragmentTickettermsitemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView ticketsTicketTermsTitle,
      @NonNull AppCompatTextView ticketsTicketTermsValue) {
    this.rootView = rootView;
    this.ticketsTicketTermsTitle = ticketsTicketTermsTitle;
    this.ticketsTicketTermsValue = ticketsTicketTermsValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketsFragmentTickettermsitemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketsFragmentTickettermsitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here and attaching happens below. If attachToParent
    // is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.tickets_fragment_tickettermsitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketsFragmentTickettermsitemBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the ID that was not found.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the first missing view.
    // The title is checked before the value.
    missingId: {
      id = R.id.tickets_ticket_terms_title;
      AppCompatTextView ticketsTicketTermsTitle = ViewBindings.findChildViewById(rootView, id);
      if (ticketsTicketTermsTitle == null) {
        break missingId;
      }

      id = R.id.tickets_ticket_terms_value;
      AppCompatTextView ticketsTicketTermsValue = ViewBindings.findChildViewById(rootView, id);
      if (ticketsTicketTermsValue == null) {
        break missingId;
      }

      return new TicketsFragmentTickettermsitemBinding((ConstraintLayout) rootView,
          ticketsTicketTermsTitle, ticketsTicketTermsValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
