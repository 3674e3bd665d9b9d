/*
 * Binds an item layout whose RelativeLayout root also serves as the button field, with one name
 * text view inside it. inflate builds the tree, and bind checks that the one child exists before
 * constructing the binding; the private constructor leaves bind as the only way to get an
 * instance.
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

public final class TicketsAndPassesFlashSeatsItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout ticketmasterButton;

  @NonNull
  public final TextView ticketmasterName;

  @NonNull
  public static TicketsAndPassesFlashSeatsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketsAndPassesFlashSeatsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding by hand means root is always the layout's own root, never
    // the parent, so the cast in bind holds.
    View root = inflater.inflate(R.layout.tickets_and_passes_flash_seats_item, parent, false);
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

  private TicketsAndPassesFlashSeatsItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout ticketmasterButton, @NonNull TextView ticketmasterName) {
    this.rootView = rootView;
    this.ticketmasterButton = ticketmasterButton;
    this.ticketmasterName = ticketmasterName;
  }

  @NonNull
  public static TicketsAndPassesFlashSeatsItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The button field is the same object as the root, so a listener set on it acts on the whole
      // item; no id lookup is needed for it.
      RelativeLayout ticketmasterButton = (RelativeLayout) rootView;

      id = R.id.ticketmaster_name;
      TextView ticketmasterName = ViewBindings.findChildViewById(rootView, id);
      if (ticketmasterName == null) {
        break missingId;
      }

      return new TicketsAndPassesFlashSeatsItemBinding((RelativeLayout) rootView,
          ticketmasterButton, ticketmasterName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
