/*
 * Gives typed access to tickets_popup_window: a LinearLayout root holding a close ImageButton and
 * two TextViews. inflate builds the view and passes its root to bind, which finds the three
 * children once by id and keeps them in final fields. A missing child makes bind throw rather than
 * return a partly filled binding.
 */
package com.dranotix.tickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.tickets.R;

/**
 * Binds tickets_popup_window, the tooltip over the send button: its title, description and close button.
 */
public final class TicketsPopupWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton ticketsBtnClose;

  @NonNull
  public final TextView ticketsTvPopupTitle;

  @NonNull
  public final TextView ticketsTvPopupDescription;

  private TicketsPopupWindowBinding(@NonNull LinearLayout rootView, @NonNull ImageButton ticketsBtnClose, @NonNull TextView ticketsTvPopupTitle, @NonNull TextView ticketsTvPopupDescription) {
    this.rootView = rootView;
    this.ticketsBtnClose = ticketsBtnClose;
    this.ticketsTvPopupTitle = ticketsTvPopupTitle;
    this.ticketsTvPopupDescription = ticketsTvPopupDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketsPopupWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketsPopupWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the lines below, so the parent only supplies layout params during
    // inflation, and bind always gets the inflated root.
    View root = inflater.inflate(R.layout.tickets_popup_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketsPopupWindowBinding bind(@NonNull View rootView) {
    int id;
    // The close button, title and description are looked up in that order, and the first absent
    // one breaks out with id still holding its id. For example, a layout without the title stops
    // before the description is ever searched for.
    missingId: {
      id = R.id.tickets_btn_close;
      ImageButton ticketsBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (ticketsBtnClose == null) {
        break missingId;
      }

      id = R.id.tickets_tv_popup_title;
      TextView ticketsTvPopupTitle = ViewBindings.findChildViewById(rootView, id);
      if (ticketsTvPopupTitle == null) {
        break missingId;
      }

      id = R.id.tickets_tv_popup_description;
      TextView ticketsTvPopupDescription = ViewBindings.findChildViewById(rootView, id);
      if (ticketsTvPopupDescription == null) {
        break missingId;
      }

      return new TicketsPopupWindowBinding((LinearLayout) rootView, ticketsBtnClose, ticketsTvPopupTitle, ticketsTvPopupDescription);
    }
    // The id is turned into its package:type/name resource name, so the exception message names
    // which required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
