/*
 * Binds the fan banner layout to typed references for a close button, an icon and a text view,
 * held next to the LinearLayout root. inflate builds the view tree and hands its root to bind,
 * which looks up each child by ID and packs them into one holder. The constructor is private, so
 * bind is the only place instances are made.
 */
package com.dranotix.tickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.tickets.R;

public final class TicketsViewFanBannerBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout, and the object getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton ticketsFanBannerClose;

  @NonNull
  public final ImageView ticketsFanBannerIcon;

  @NonNull
  public final TextView ticketsFanBannerText;

  @NonNull
  public static TicketsViewFanBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketsViewFanBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false in this call, so inflate returns the banner root rather than
    // the parent; the parent only supplies layout params, and attaching is done below.
    View root = inflater.inflate(R.layout.tickets_view_fan_banner, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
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

  private TicketsViewFanBannerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton ticketsFanBannerClose, @NonNull ImageView ticketsFanBannerIcon,
      @NonNull TextView ticketsFanBannerText) {
    this.rootView = rootView;
    this.ticketsFanBannerClose = ticketsFanBannerClose;
    this.ticketsFanBannerIcon = ticketsFanBannerIcon;
    this.ticketsFanBannerText = ticketsFanBannerText;
  }

  @NonNull
  public static TicketsViewFanBannerBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it at the first missing view in the order
    // close, icon, text, and later views are not searched.
    missingId: {
      id = R.id.tickets_fan_banner_close;
      ImageButton ticketsFanBannerClose = ViewBindings.findChildViewById(rootView, id);
      if (ticketsFanBannerClose == null) {
        break missingId;
      }

      id = R.id.tickets_fan_banner_icon;
      ImageView ticketsFanBannerIcon = ViewBindings.findChildViewById(rootView, id);
      if (ticketsFanBannerIcon == null) {
        break missingId;
      }

      id = R.id.tickets_fan_banner_text;
      TextView ticketsFanBannerText = ViewBindings.findChildViewById(rootView, id);
      if (ticketsFanBannerText == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast throws ClassCastException if the
      // bound view is not a LinearLayout.
      return new TicketsViewFanBannerBinding((LinearLayout) rootView, ticketsFanBannerClose,
          ticketsFanBannerIcon, ticketsFanBannerText);
    }
    // For example, if only the icon is missing, the close button is found, id ends as
    // tickets_fan_banner_icon, and the message ends with its full resource name in
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
