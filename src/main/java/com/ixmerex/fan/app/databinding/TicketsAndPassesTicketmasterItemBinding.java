/*
 * Wraps its item layout: a RelativeLayout root that is also exposed as the button field, and a
 * name text view found by id. inflate feeds the created tree into bind, and bind returns a binding
 * only when the name view is present.
 */
package com.ixmerex.fan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmerex.fan.app.R;

public final class TicketsAndPassesTicketmasterItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout ticketmasterButton;

  @NonNull
  public final TextView ticketmasterName;

  @NonNull
  public static TicketsAndPassesTicketmasterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates without a parent, so the root's layout_ attributes get no
    // params from a container and the view is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketsAndPassesTicketmasterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tickets_and_passes_ticketmaster_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  private TicketsAndPassesTicketmasterItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout ticketmasterButton, @NonNull TextView ticketmasterName) {
    this.rootView = rootView;
    this.ticketmasterButton = ticketmasterButton;
    this.ticketmasterName = ticketmasterName;
  }

  @NonNull
  public static TicketsAndPassesTicketmasterItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taking the button straight from the root means both fields point to one object; casting
      // before the lookup makes a root that is not a RelativeLayout fail with ClassCastException
      // before any id check.
      RelativeLayout ticketmasterButton = (RelativeLayout) rootView;

      id = R.id.ticketmaster_name;
      TextView ticketmasterName = ViewBindings.findChildViewById(rootView, id);
      if (ticketmasterName == null) {
        break missingId;
      }

      return new TicketsAndPassesTicketmasterItemBinding((RelativeLayout) rootView,
          ticketmasterButton, ticketmasterName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
