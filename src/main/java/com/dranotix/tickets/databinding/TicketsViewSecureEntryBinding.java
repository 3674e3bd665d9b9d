/*
 * Binds the secure entry layout to typed references: two save buttons, a text view named for a
 * null message, and a SecureEntryView from the presence package, all under a ConstraintLayout
 * root. inflate creates the tree and passes its root to bind. bind finds the four children by ID
 * in order and returns one holder, or throws a NullPointerException naming the first ID not found.
 * Every instance comes from bind, since the constructor is private, and each field is final and
 * set once.
 */
package com.dranotix.tickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.presence.SecureEntryView;
import com.dranotix.tickets.R;

public final class TicketsViewSecureEntryBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button ticketsBtnSaveToAndroidPay;

  @NonNull
  public final Button ticketsBtnSaveToGoogleWallet;

  @NonNull
  public final TextView ticketsSecureEntryNullMessage;

  @NonNull
  public final SecureEntryView ticketsSecureEntryView;

  @NonNull
  public static TicketsViewSecureEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated without container layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketsViewSecureEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent stays false in this call so the ConstraintLayout root is returned; attaching,
    // when asked for, happens through addView below.
    View root = inflater.inflate(R.layout.tickets_view_secure_entry, parent, false);
    // Passing true with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private TicketsViewSecureEntryBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button ticketsBtnSaveToAndroidPay, @NonNull Button ticketsBtnSaveToGoogleWallet,
      @NonNull TextView ticketsSecureEntryNullMessage,
      @NonNull SecureEntryView ticketsSecureEntryView) {
    this.rootView = rootView;
    this.ticketsBtnSaveToAndroidPay = ticketsBtnSaveToAndroidPay;
    this.ticketsBtnSaveToGoogleWallet = ticketsBtnSaveToGoogleWallet;
    this.ticketsSecureEntryNullMessage = ticketsSecureEntryNullMessage;
    this.ticketsSecureEntryView = ticketsSecureEntryView;
  }

  @NonNull
  public static TicketsViewSecureEntryBinding bind(@NonNull View rootView) {
    int id;
    // Search order is Android Pay button, Google Wallet button, null message, SecureEntryView. id
    // is set before each search, so a break points at the first missing view.
    missingId: {
      id = R.id.tickets_btn_save_to_android_pay;
      Button ticketsBtnSaveToAndroidPay = ViewBindings.findChildViewById(rootView, id);
      if (ticketsBtnSaveToAndroidPay == null) {
        break missingId;
      }

      id = R.id.tickets_btn_save_to_google_wallet;
      Button ticketsBtnSaveToGoogleWallet = ViewBindings.findChildViewById(rootView, id);
      if (ticketsBtnSaveToGoogleWallet == null) {
        break missingId;
      }

      id = R.id.tickets_secure_entry_null_message;
      TextView ticketsSecureEntryNullMessage = ViewBindings.findChildViewById(rootView, id);
      if (ticketsSecureEntryNullMessage == null) {
        break missingId;
      }

      id = R.id.tickets_secure_entry_view;
      // The result is assigned as SecureEntryView, so a view of another class at this ID fails
      // here with ClassCastException rather than giving null.
      SecureEntryView ticketsSecureEntryView = ViewBindings.findChildViewById(rootView, id);
      if (ticketsSecureEntryView == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException unless bind was given a ConstraintLayout.
      return new TicketsViewSecureEntryBinding((ConstraintLayout) rootView,
          ticketsBtnSaveToAndroidPay, ticketsBtnSaveToGoogleWallet, ticketsSecureEntryNullMessage,
          ticketsSecureEntryView);
    }
    // For example, a layout lacking only the Google Wallet button stops at the second lookup, and
    // the message names tickets_btn_save_to_google_wallet by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
