/*
 * Exposes the views of a scrolling screen: a ViewPager with its PageIndicatorView, two
 * LinearLayout containers, a Button, and two included layouts wrapped in their own binding
 * classes. inflate builds R.layout.tickets_tickets_screen and passes the tree to bind. bind looks
 * up each required child by id and hands the two included layouts to
 * TicketsHealthCheckRowBinding.bind and TicketsViewVenueBannerBinding.bind. It throws a
 * NullPointerException naming the first id it cannot find here. The root ScrollView is exposed
 * both through getRoot() and as ticketsScrollview.
 */
package com.dranotix.tickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.rd.PageIndicatorView;
import com.dranotix.tickets.R;

public final class TicketsTicketsScreenBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final PageIndicatorView ticketsCpiTickets;

  /**
   * Holds a binding rather than a View: bind finds the included row's root by id, then wraps it
   * with that class's bind.
   */
  @NonNull
  public final TicketsHealthCheckRowBinding ticketsHealthCheckRow;

  /**
   * Assigned from the root, not found by id, so it is the same ScrollView that getRoot() returns.
   */
  @NonNull
  public final ScrollView ticketsScrollview;

  @NonNull
  public final LinearLayout ticketsTicketsExternalModuleContainer;

  @NonNull
  public final LinearLayout ticketsTicketsInternalModuleContainer;

  @NonNull
  public final Button ticketsTransferResaleDisabled;

  /**
   * Like ticketsHealthCheckRow, a nested binding created from the view found by id
   * tickets_view_venue_banner.
   */
  @NonNull
  public final TicketsViewVenueBannerBinding ticketsViewVenueBanner;

  @NonNull
  public final ViewPager ticketsVpEventTickets;

  private TicketsTicketsScreenBinding(@NonNull ScrollView rootView,
      @NonNull PageIndicatorView ticketsCpiTickets,
      @NonNull TicketsHealthCheckRowBinding ticketsHealthCheckRow,
      @NonNull ScrollView ticketsScrollview,
      @NonNull LinearLayout ticketsTicketsExternalModuleContainer,
      @NonNull LinearLayout ticketsTicketsInternalModuleContainer,
      @NonNull Button ticketsTransferResaleDisabled,
      @NonNull TicketsViewVenueBannerBinding ticketsViewVenueBanner,
      @NonNull ViewPager ticketsVpEventTickets) {
    this.rootView = rootView;
    this.ticketsCpiTickets = ticketsCpiTickets;
    this.ticketsHealthCheckRow = ticketsHealthCheckRow;
    this.ticketsScrollview = ticketsScrollview;
    this.ticketsTicketsExternalModuleContainer = ticketsTicketsExternalModuleContainer;
    this.ticketsTicketsInternalModuleContainer = ticketsTicketsInternalModuleContainer;
    this.ticketsTransferResaleDisabled = ticketsTransferResaleDisabled;
    this.ticketsViewVenueBanner = ticketsViewVenueBanner;
    this.ticketsVpEventTickets = ticketsVpEventTickets;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketsTicketsScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketsTicketsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tickets_tickets_screen, parent, false);
    if (attachToParent) {
      // Requires a non-null parent. Inflation itself used attachToRoot false, so the root is added
      // exactly once, here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketsTicketsScreenBinding bind(@NonNull View rootView) {
    // id always holds the most recent id searched, so after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.tickets_cpi_tickets;
      PageIndicatorView ticketsCpiTickets = ViewBindings.findChildViewById(rootView, id);
      if (ticketsCpiTickets == null) {
        break missingId;
      }

      id = R.id.tickets_health_check_row;
      // Looked up as a plain View because only its presence is checked here. Binding its own
      // children is left to the nested bind call on the next line.
      View ticketsHealthCheckRow = ViewBindings.findChildViewById(rootView, id);
      if (ticketsHealthCheckRow == null) {
        break missingId;
      }
      TicketsHealthCheckRowBinding binding_ticketsHealthCheckRow = TicketsHealthCheckRowBinding.bind(ticketsHealthCheckRow);

      // Taken from the root without a lookup. This cast sits between lookups, so a root that is
      // not a ScrollView throws ClassCastException before the container lookups run.
      ScrollView ticketsScrollview = (ScrollView) rootView;

      // External container first, then internal. If both are missing, only the external id appears
      // in the message.
      id = R.id.tickets_tickets_external_module_container;
      LinearLayout ticketsTicketsExternalModuleContainer = ViewBindings.findChildViewById(rootView, id);
      if (ticketsTicketsExternalModuleContainer == null) {
        break missingId;
      }

      id = R.id.tickets_tickets_internal_module_container;
      LinearLayout ticketsTicketsInternalModuleContainer = ViewBindings.findChildViewById(rootView, id);
      if (ticketsTicketsInternalModuleContainer == null) {
        break missingId;
      }

      id = R.id.tickets_transfer_resale_disabled;
      Button ticketsTransferResaleDisabled = ViewBindings.findChildViewById(rootView, id);
      if (ticketsTransferResaleDisabled == null) {
        break missingId;
      }

      id = R.id.tickets_view_venue_banner;
      // Same pattern as the health-check row: presence is checked here, and the nested binding
      // handles the inside of the banner.
      View ticketsViewVenueBanner = ViewBindings.findChildViewById(rootView, id);
      if (ticketsViewVenueBanner == null) {
        break missingId;
      }
      TicketsViewVenueBannerBinding binding_ticketsViewVenueBanner = TicketsViewVenueBannerBinding.bind(ticketsViewVenueBanner);

      id = R.id.tickets_vp_event_tickets;
      ViewPager ticketsVpEventTickets = ViewBindings.findChildViewById(rootView, id);
      if (ticketsVpEventTickets == null) {
        break missingId;
      }

      // rootView and ticketsScrollview are the same ScrollView, and two of the arguments are
      // nested bindings instead of views.
      return new TicketsTicketsScreenBinding((ScrollView) rootView, ticketsCpiTickets,
          binding_ticketsHealthCheckRow, ticketsScrollview, ticketsTicketsExternalModuleContainer,
          ticketsTicketsInternalModuleContainer, ticketsTransferResaleDisabled,
          binding_ticketsViewVenueBanner, ticketsVpEventTickets);
    }
    // If the venue banner is absent, id still holds R.id.tickets_view_venue_banner, and the
    // message ends in "id/tickets_view_venue_banner".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
