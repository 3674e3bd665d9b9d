/*
 * Binds an image and four TextViews that a layout places directly into a caller-supplied parent,
 * so that parent serves as the binding's root. inflate takes no attach flag and always attaches.
 * It inflates R.layout.tickets_venue_concession_image into parent, then runs bind on parent. bind
 * finds each required child by id and throws a NullPointerException naming the first one missing.
 */
package com.dranotix.tickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.tickets.R;

public final class TicketsVenueConcessionImageBinding implements ViewBinding {
  /**
   * Typed as View because the root is whatever view the caller passed: the parent given to
   * inflate, or any view given to bind.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ticketsIvVenueConsession;

  @NonNull
  public final TextView ticketsTvAtYourFingertips;

  @NonNull
  public final TextView ticketsTvExperiences;

  @NonNull
  public final TextView ticketsTvFood;

  @NonNull
  public final TextView ticketsTvMerch;

  private TicketsVenueConcessionImageBinding(@NonNull View rootView,
      @NonNull ImageView ticketsIvVenueConsession, @NonNull TextView ticketsTvAtYourFingertips,
      @NonNull TextView ticketsTvExperiences, @NonNull TextView ticketsTvFood,
      @NonNull TextView ticketsTvMerch) {
    this.rootView = rootView;
    this.ticketsIvVenueConsession = ticketsIvVenueConsession;
    this.ticketsTvAtYourFingertips = ticketsTvAtYourFingertips;
    this.ticketsTvExperiences = ticketsTvExperiences;
    this.ticketsTvFood = ticketsTvFood;
    this.ticketsTvMerch = ticketsTvMerch;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketsVenueConcessionImageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the layout's views are attached straight to it and it becomes the
    // root that bind searches. A null parent fails at once with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent. Its return value is not
    // used, since bind starts from parent.
    inflater.inflate(R.layout.tickets_venue_concession_image, parent);
    return bind(parent);
  }

  @NonNull
  public static TicketsVenueConcessionImageBinding bind(@NonNull View rootView) {
    // id is reassigned before every search, so after a break it names the view that was not found.
    int id;
    missingId: {
      // Order is image, then the four texts: at-your-fingertips, experiences, food, merch. The
      // first missing one stops the search.
      id = R.id.tickets_iv_venue_consession;
      ImageView ticketsIvVenueConsession = ViewBindings.findChildViewById(rootView, id);
      if (ticketsIvVenueConsession == null) {
        break missingId;
      }

      id = R.id.tickets_tv_at_your_fingertips;
      TextView ticketsTvAtYourFingertips = ViewBindings.findChildViewById(rootView, id);
      if (ticketsTvAtYourFingertips == null) {
        break missingId;
      }

      id = R.id.tickets_tv_experiences;
      TextView ticketsTvExperiences = ViewBindings.findChildViewById(rootView, id);
      if (ticketsTvExperiences == null) {
        break missingId;
      }

      id = R.id.tickets_tv_food;
      TextView ticketsTvFood = ViewBindings.findChildViewById(rootView, id);
      if (ticketsTvFood == null) {
        break missingId;
      }

      id = R.id.tickets_tv_merch;
      TextView ticketsTvMerch = ViewBindings.findChildViewById(rootView, id);
      if (ticketsTvMerch == null) {
        break missingId;
      }

      // rootView is passed without a cast, so any View type is accepted as root here.
      return new TicketsVenueConcessionImageBinding(rootView, ticketsIvVenueConsession,
          ticketsTvAtYourFingertips, ticketsTvExperiences, ticketsTvFood, ticketsTvMerch);
    }
    // A missing food text, for example, yields a message ending in "id/tickets_tv_food".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
