/*
 * Binds a FrameLayout accept-button layout that holds a ProgressBar loader and a TextView label.
 * Both inflate paths end in bind, which finds the loader first and then the text. It builds the
 * holder only when both are present; the first missing view raises a NullPointerException naming
 * its resource.
 */
package com.dranotix.tickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.tickets.R;

public final class TicketsActionButtonsAcceptTransferInviteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar ticketsTransferInappAcceptButtonLoader;

  @NonNull
  public final TextView ticketsTransferInappAcceptButtonText;

  @NonNull
  public static TicketsActionButtonsAcceptTransferInviteBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketsActionButtonsAcceptTransferInviteBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to parent only when asked, so bind always gets
    // this layout's own root. attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.tickets_action_buttons_accept_transfer_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  private TicketsActionButtonsAcceptTransferInviteBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar ticketsTransferInappAcceptButtonLoader,
      @NonNull TextView ticketsTransferInappAcceptButtonText) {
    this.rootView = rootView;
    this.ticketsTransferInappAcceptButtonLoader = ticketsTransferInappAcceptButtonLoader;
    this.ticketsTransferInappAcceptButtonText = ticketsTransferInappAcceptButtonText;
  }

  @NonNull
  public static TicketsActionButtonsAcceptTransferInviteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order decides which id is reported: if both views are absent, only the loader's
      // name appears in the message.
      id = R.id.tickets_transfer_inapp_accept_button_loader;
      ProgressBar ticketsTransferInappAcceptButtonLoader =
          ViewBindings.findChildViewById(rootView, id);
      if (ticketsTransferInappAcceptButtonLoader == null) {
        break missingId;
      }

      id = R.id.tickets_transfer_inapp_accept_button_text;
      TextView ticketsTransferInappAcceptButtonText = ViewBindings.findChildViewById(rootView, id);
      if (ticketsTransferInappAcceptButtonText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout, matching getRoot's return type.
      return new TicketsActionButtonsAcceptTransferInviteBinding((FrameLayout) rootView,
          ticketsTransferInappAcceptButtonLoader, ticketsTransferInappAcceptButtonText);
    }
    // getResourceName turns the stored id into a readable package:type/entry string for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
