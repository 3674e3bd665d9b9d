/*
 * Holds typed references to the views of the tickets_banner_panel layout, whose root is a
 * ConstraintLayout. inflate builds the tree and passes its root to bind. bind looks up five
 * required views by id and also stores the root itself as ticketsBannerPanel. The first missing id
 * stops the lookups and raises a NullPointerException naming it.
 */
package com.dranotix.tickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.tickets.R;

public final class TicketsBannerPanelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView ticketsBannerButton;

  @NonNull
  public final ImageView ticketsBannerClose;

  @NonNull
  public final AppCompatTextView ticketsBannerErrorCodeTextId;

  /**
   * The same object as rootView; bind assigns the root here instead of searching for a child.
   */
  @NonNull
  public final ConstraintLayout ticketsBannerPanel;

  @NonNull
  public final AppCompatTextView ticketsBannerText1;

  @NonNull
  public final AppCompatTextView ticketsBannerText2;

  private TicketsBannerPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView ticketsBannerButton, @NonNull ImageView ticketsBannerClose,
      @NonNull AppCompatTextView ticketsBannerErrorCodeTextId,
      @NonNull ConstraintLayout ticketsBannerPanel, @NonNull AppCompatTextView ticketsBannerText1,
      @NonNull AppCompatTextView ticketsBannerText2) {
    this.rootView = rootView;
    this.ticketsBannerButton = ticketsBannerButton;
    this.ticketsBannerClose = ticketsBannerClose;
    this.ticketsBannerErrorCodeTextId = ticketsBannerErrorCodeTextId;
    this.ticketsBannerPanel = ticketsBannerPanel;
    this.ticketsBannerText1 = ticketsBannerText1;
    this.ticketsBannerText2 = ticketsBannerText2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketsBannerPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketsBannerPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so attachment happens only through the addView call below, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.tickets_banner_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketsBannerPanelBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break the error names the view that was not found.
    int id;
    missingId: {
      id = R.id.tickets_banner_button;
      AppCompatTextView ticketsBannerButton = ViewBindings.findChildViewById(rootView, id);
      if (ticketsBannerButton == null) {
        break missingId;
      }

      id = R.id.tickets_banner_close;
      ImageView ticketsBannerClose = ViewBindings.findChildViewById(rootView, id);
      if (ticketsBannerClose == null) {
        break missingId;
      }

      id = R.id.tickets_banner_error_code_textId;
      AppCompatTextView ticketsBannerErrorCodeTextId = ViewBindings.findChildViewById(rootView, id);
      if (ticketsBannerErrorCodeTextId == null) {
        break missingId;
      }

      // The root is cast only after the first three lookups, so with a root that is not a
      // ConstraintLayout a missing ticketsBannerButton, ticketsBannerClose or
      // ticketsBannerErrorCodeTextId is reported first, and otherwise this line throws
      // ClassCastException.
      ConstraintLayout ticketsBannerPanel = (ConstraintLayout) rootView;

      id = R.id.tickets_banner_text1;
      AppCompatTextView ticketsBannerText1 = ViewBindings.findChildViewById(rootView, id);
      if (ticketsBannerText1 == null) {
        break missingId;
      }

      id = R.id.tickets_banner_text2;
      AppCompatTextView ticketsBannerText2 = ViewBindings.findChildViewById(rootView, id);
      if (ticketsBannerText2 == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view; the root is passed both as the root and
      // as ticketsBannerPanel.
      return new TicketsBannerPanelBinding((ConstraintLayout) rootView, ticketsBannerButton,
          ticketsBannerClose, ticketsBannerErrorCodeTextId, ticketsBannerPanel, ticketsBannerText1,
          ticketsBannerText2);
    }
    // Turns the failing numeric id into its package:type/name form, e.g. ending in
    // id/tickets_banner_text2 when that is the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
