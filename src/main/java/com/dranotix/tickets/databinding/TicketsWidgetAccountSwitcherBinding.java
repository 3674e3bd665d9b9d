/*
 * Binds the account switcher layout, a LinearLayout root with seven required descendants: two
 * AppCompatTextViews, three ImageViews, a nested LinearLayout and a LimitedListView. bind looks
 * them up by id in a fixed order and throws a NullPointerException naming the first id it cannot
 * find. Only after every lookup succeeds is the switch-account widget field set, by casting the
 * root rather than searching for it. Both inflate overloads funnel into bind, and each instance
 * only holds the views it was built with.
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
import com.dranotix.tickets.customui.LimitedListView;

public final class TicketsWidgetAccountSwitcherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView ticketsAccountSelectorId;

  @NonNull
  public final LinearLayout ticketsAccountSelectorWrapper;

  /**
   * bind casts the view with this id to LimitedListView, so the layout must declare that class
   * there or the assignment throws ClassCastException.
   */
  @NonNull
  public final LimitedListView ticketsSwitchAccountList;

  @NonNull
  public final ImageView ticketsSwitchAccountSelectorButton;

  @NonNull
  public final ImageView ticketsSwitchAccountSelectorImageArchtics;

  @NonNull
  public final ImageView ticketsSwitchAccountSelectorImageHost;

  @NonNull
  public final AppCompatTextView ticketsSwitchAccountSelectorText;

  /**
   * Refers to the same object as rootView, so it and getRoot() return one instance.
   */
  @NonNull
  public final LinearLayout ticketsSwitchAccountWidget;

  /**
   * Private, so instances exist only after bind has found all seven descendants and cast the root.
   */
  private TicketsWidgetAccountSwitcherBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView ticketsAccountSelectorId,
      @NonNull LinearLayout ticketsAccountSelectorWrapper,
      @NonNull LimitedListView ticketsSwitchAccountList,
      @NonNull ImageView ticketsSwitchAccountSelectorButton,
      @NonNull ImageView ticketsSwitchAccountSelectorImageArchtics,
      @NonNull ImageView ticketsSwitchAccountSelectorImageHost,
      @NonNull AppCompatTextView ticketsSwitchAccountSelectorText,
      @NonNull LinearLayout ticketsSwitchAccountWidget) {
    this.rootView = rootView;
    this.ticketsAccountSelectorId = ticketsAccountSelectorId;
    this.ticketsAccountSelectorWrapper = ticketsAccountSelectorWrapper;
    this.ticketsSwitchAccountList = ticketsSwitchAccountList;
    this.ticketsSwitchAccountSelectorButton = ticketsSwitchAccountSelectorButton;
    this.ticketsSwitchAccountSelectorImageArchtics = ticketsSwitchAccountSelectorImageArchtics;
    this.ticketsSwitchAccountSelectorImageHost = ticketsSwitchAccountSelectorImageHost;
    this.ticketsSwitchAccountSelectorText = ticketsSwitchAccountSelectorText;
    this.ticketsSwitchAccountWidget = ticketsSwitchAccountWidget;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketsWidgetAccountSwitcherBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is returned detached, and the caller must add getRoot() to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketsWidgetAccountSwitcherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the parent only shapes layout params; attachToParent
    // true with a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.tickets_widget_account_switcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketsWidgetAccountSwitcherBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break leaves id naming the first missing view in this
    // order, and only that one is reported even when several are absent.
    missingId: {
      id = R.id.tickets_account_selector_id;
      // The generic lookup takes its type from this variable, so a view with this id of another
      // class throws ClassCastException here instead of breaking out.
      AppCompatTextView ticketsAccountSelectorId = ViewBindings.findChildViewById(rootView, id);
      if (ticketsAccountSelectorId == null) {
        break missingId;
      }

      id = R.id.tickets_account_selector_wrapper;
      LinearLayout ticketsAccountSelectorWrapper = ViewBindings.findChildViewById(rootView, id);
      if (ticketsAccountSelectorWrapper == null) {
        break missingId;
      }

      id = R.id.tickets_switch_account_list;
      LimitedListView ticketsSwitchAccountList = ViewBindings.findChildViewById(rootView, id);
      if (ticketsSwitchAccountList == null) {
        break missingId;
      }

      id = R.id.tickets_switch_account_selector_button;
      ImageView ticketsSwitchAccountSelectorButton = ViewBindings.findChildViewById(rootView, id);
      if (ticketsSwitchAccountSelectorButton == null) {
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

      id = R.id.tickets_switch_account_selector_text;
      AppCompatTextView ticketsSwitchAccountSelectorText = ViewBindings.findChildViewById(rootView, id);
      if (ticketsSwitchAccountSelectorText == null) {
        break missingId;
      }

      // This cast comes after all seven lookups and sets no id; a root that is not a LinearLayout
      // throws ClassCastException here.
      LinearLayout ticketsSwitchAccountWidget = (LinearLayout) rootView;

      // The root is cast twice, once for rootView and once for the widget field, and both yield
      // the same object.
      return new TicketsWidgetAccountSwitcherBinding((LinearLayout) rootView,
          ticketsAccountSelectorId, ticketsAccountSelectorWrapper, ticketsSwitchAccountList,
          ticketsSwitchAccountSelectorButton, ticketsSwitchAccountSelectorImageArchtics,
          ticketsSwitchAccountSelectorImageHost, ticketsSwitchAccountSelectorText,
          ticketsSwitchAccountWidget);
    }
    // e.g. a layout lacking the list gives a message ending in ":id/tickets_switch_account_list",
    // since the id text and wrapper lookups before it succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
