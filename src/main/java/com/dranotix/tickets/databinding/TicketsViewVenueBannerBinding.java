/*
 * Binds the venue banner layout, whose root is a LinearLayout holding one required text view. bind
 * casts the root, looks up the text by id and throws a NullPointerException naming that id if it
 * is absent. Both inflate overloads pass through bind, so they apply the same check.
 */
package com.dranotix.tickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.tickets.R;

public final class TicketsViewVenueBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; it is taken by casting the root, not by lookup.
   */
  @NonNull
  public final LinearLayout ticketsViewVenueBanner;

  @NonNull
  public final TextView ticketsViewVenueBannerText;

  private TicketsViewVenueBannerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ticketsViewVenueBanner,
      @NonNull TextView ticketsViewVenueBannerText) {
    this.rootView = rootView;
    this.ticketsViewVenueBanner = ticketsViewVenueBanner;
    this.ticketsViewVenueBannerText = ticketsViewVenueBannerText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketsViewVenueBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketsViewVenueBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added by hand only when asked; parent must be non-null if
    // attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.tickets_view_venue_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketsViewVenueBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before id is set, which the compiler accepts because a failed cast throws
      // ClassCastException instead of breaking out, so id is always assigned on the break path.
      LinearLayout ticketsViewVenueBanner = (LinearLayout) rootView;

      id = R.id.tickets_view_venue_banner_text;
      TextView ticketsViewVenueBannerText = ViewBindings.findChildViewById(rootView, id);
      if (ticketsViewVenueBannerText == null) {
        break missingId;
      }

      return new TicketsViewVenueBannerBinding((LinearLayout) rootView, ticketsViewVenueBanner,
          ticketsViewVenueBannerText);
    }
    // e.g. a layout without the text view gives a message ending in
    // ":id/tickets_view_venue_banner_text".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
