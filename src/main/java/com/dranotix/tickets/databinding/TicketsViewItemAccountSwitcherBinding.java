/*
 * Binds the account switcher item layout to typed references for a default label, a name wrapper
 * and two selector images, plus the LinearLayout root. The root is exposed twice: through getRoot
 * and as the background field. inflate creates the tree and delegates to bind. bind casts the
 * root, looks up the four children by ID in order, and either returns a filled holder or throws a
 * NullPointerException naming the first missing ID. The constructor is private, so instances only
 * come from bind, and every field is final, so a holder never points at a different view after
 * construction.
 */
package com.dranotix.tickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.tickets.R;

public final class TicketsViewItemAccountSwitcherBinding implements ViewBinding {
  /**
   * Same object as ticketsAccountSwitchBackground; both come from the view passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Cannot be missing, since it is the root itself and needs no lookup that could fail.
   */
  @NonNull
  public final LinearLayout ticketsAccountSwitchBackground;

  @NonNull
  public final AppCompatTextView ticketsAccountSwitchDefault;

  @NonNull
  public final LinearLayout ticketsAccountSwitchNameWrapper;

  @NonNull
  public final ImageView ticketsSwitchAccountSelectorImageArchtics;

  @NonNull
  public final ImageView ticketsSwitchAccountSelectorImageHost;

  @NonNull
  public static TicketsViewItemAccountSwitcherBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the item gets no layout params from a container and stays detached until
    // a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketsViewItemAccountSwitcherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the returned view is the item root, not the parent;
    // the parent only shapes layout params.
    View root = inflater.inflate(R.layout.tickets_view_item_account_switcher, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException, so
    // callers must pass a parent whenever they ask to attach.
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

  private TicketsViewItemAccountSwitcherBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ticketsAccountSwitchBackground,
      @NonNull AppCompatTextView ticketsAccountSwitchDefault,
      @NonNull LinearLayout ticketsAccountSwitchNameWrapper,
      @NonNull ImageView ticketsSwitchAccountSelectorImageArchtics,
      @NonNull ImageView ticketsSwitchAccountSelectorImageHost) {
    this.rootView = rootView;
    this.ticketsAccountSwitchBackground = ticketsAccountSwitchBackground;
    this.ticketsAccountSwitchDefault = ticketsAccountSwitchDefault;
    this.ticketsAccountSwitchNameWrapper = ticketsAccountSwitchNameWrapper;
    this.ticketsSwitchAccountSelectorImageArchtics = ticketsSwitchAccountSelectorImageArchtics;
    this.ticketsSwitchAccountSelectorImageHost = ticketsSwitchAccountSelectorImageHost;
  }

  @NonNull
  public static TicketsViewItemAccountSwitcherBinding bind(@NonNull View rootView) {
    int id;
    // The root is cast before any lookup, so a root that is not a LinearLayout fails with
    // ClassCastException before any ID is checked. findChildViewById searches only the root's
    // descendants, so the background could not be found through it.
    missingId: {
      // The root layout itself serves as the background view.
      LinearLayout ticketsAccountSwitchBackground = (LinearLayout) rootView;

      // Lookups follow a fixed order: default label, name wrapper, Archtics image, Host image. id
      // is set before each search, so a break leaves it at the first missing one.
      id = R.id.tickets_account_switch_default;
      AppCompatTextView ticketsAccountSwitchDefault = ViewBindings.findChildViewById(rootView, id);
      if (ticketsAccountSwitchDefault == null) {
        break missingId;
      }

      id = R.id.tickets_account_switch_name_wrapper;
      LinearLayout ticketsAccountSwitchNameWrapper = ViewBindings.findChildViewById(rootView, id);
      if (ticketsAccountSwitchNameWrapper == null) {
        break missingId;
      }

      id = R.id.tickets_switch_account_selector_image_archtics;
      ImageView ticketsSwitchAccountSelectorImageArchtics = ViewBindings.findChildViewById(rootView, id);
      if (ticketsSwitchAccountSelectorImageArchtics == null) {
        break missingId;
      }

      id = R.id.tickets_switch_account_selector_image_host;
      ImageView ticketsSwitchAccountSelectorImageHost = ViewBindings.findChildViewById(rootView, id);
      if (ticketsSwitchAccountSelectorImageHost == null) {
        break missingId;
      }

      // Reached only when all four children exist; rootView is cast again here, so the root field
      // and the background field hold the same object.
      return new TicketsViewItemAccountSwitcherBinding((LinearLayout) rootView,
          ticketsAccountSwitchBackground, ticketsAccountSwitchDefault,
          ticketsAccountSwitchNameWrapper, ticketsSwitchAccountSelectorImageArchtics,
          ticketsSwitchAccountSelectorImageHost);
    }
    // For instance, if only the Host image is missing, the three earlier lookups succeed, id ends
    // as tickets_switch_account_selector_image_host, and the message carries its full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
