/*
 * Wraps an inflated add-ons layout whose root is a ConstraintLayout and whose one required child
 * is a WebView. inflate builds the view tree and hands it to bind, which finds the WebView, casts
 * the root and returns an immutable holder. bind can also be called directly on a view that is
 * already inflated.
 */
package com.dranotix.tickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.tickets.R;

public final class EventTicketsFragmentAddOnsViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView ticketsAddOnsWebview;

  @NonNull
  public static EventTicketsFragmentAddOnsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventTicketsFragmentAddOnsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach fixed to false makes the call return the layout's own root rather than
    // the parent, so bind gets the right view. When attachToParent is true, parent must be
    // non-null or addView fails.
    View root = inflater.inflate(R.layout.event_tickets_fragment_add_ons_view, parent, false);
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

  private EventTicketsFragmentAddOnsViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView ticketsAddOnsWebview) {
    this.rootView = rootView;
    this.ticketsAddOnsWebview = ticketsAddOnsWebview;
  }

  @NonNull
  public static EventTicketsFragmentAddOnsViewBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding the id that was not found, so
    // the code below can name it.
    missingId: {
      id = R.id.tickets_add_ons_webview;
      WebView ticketsAddOnsWebview = ViewBindings.findChildViewById(rootView, id);
      if (ticketsAddOnsWebview == null) {
        break missingId;
      }

      return new EventTicketsFragmentAddOnsViewBinding((ConstraintLayout) rootView,
          ticketsAddOnsWebview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
