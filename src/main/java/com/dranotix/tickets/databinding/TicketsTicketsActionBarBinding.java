/*
 * Holds typed references to the views of an inflated action-bar layout whose root is a
 * LinearLayout: a back icon, a more icon and a title text. Callers get an instance only through
 * inflate or bind. inflate builds R.layout.tickets_tickets_action_bar and passes the tree to bind.
 * bind looks up each required child by id and throws a NullPointerException naming the first id it
 * cannot find. The references are final and set once, so they stay tied to that one tree.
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

public final class TicketsTicketsActionBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ticketsActionBarBack;

  @NonNull
  public final ImageView ticketsActionBarMore;

  @NonNull
  public final AppCompatTextView ticketsActionbarTitle;

  private TicketsTicketsActionBarBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ticketsActionBarBack, @NonNull ImageView ticketsActionBarMore,
      @NonNull AppCompatTextView ticketsActionbarTitle) {
    this.rootView = rootView;
    this.ticketsActionBarBack = ticketsActionBarBack;
    this.ticketsActionBarMore = ticketsActionBarMore;
    this.ticketsActionbarTitle = ticketsActionbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketsTicketsActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketsTicketsActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so a non-null parent only supplies
    // layout params and the addView below does the attaching. attachToParent true therefore
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.tickets_tickets_action_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketsTicketsActionBarBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so after a break it still holds the id that was not
    // found. Lookups run back, more, title, and the first missing one decides the message.
    int id;
    missingId: {
      id = R.id.tickets_action_bar_back;
      ImageView ticketsActionBarBack = ViewBindings.findChildViewById(rootView, id);
      if (ticketsActionBarBack == null) {
        break missingId;
      }

      id = R.id.tickets_action_bar_more;
      ImageView ticketsActionBarMore = ViewBindings.findChildViewById(rootView, id);
      if (ticketsActionBarMore == null) {
        break missingId;
      }

      id = R.id.tickets_actionbar_title;
      AppCompatTextView ticketsActionbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (ticketsActionbarTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, otherwise ClassCastException is thrown
      // here after all three lookups succeed.
      return new TicketsTicketsActionBarBinding((LinearLayout) rootView, ticketsActionBarBack,
          ticketsActionBarMore, ticketsActionbarTitle);
    }
    // getResourceName returns the full resource name. For example, a missing title gives a message
    // ending in "id/tickets_actionbar_title", preceded by the app's package and a colon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
