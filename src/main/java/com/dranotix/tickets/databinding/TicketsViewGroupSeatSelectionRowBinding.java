/*
 * Binds the group seat selection row layout to typed references: a title text view, a ticket count
 * text view, a RecyclerView and an inner RelativeLayout wrapper, alongside the RelativeLayout
 * root. inflate builds the tree and passes its root to bind. bind resolves the four children by ID
 * in a fixed order and either returns one holder or throws, naming the first ID it could not find.
 * The private constructor means bind is the only way to get an instance.
 */
package com.dranotix.tickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.tickets.R;

public final class TicketsViewGroupSeatSelectionRowBinding implements ViewBinding {
  /**
   * Held so getRoot can return the inflated row; it is the view bind received, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView ticketsGroupTitleTv;

  @NonNull
  public final RecyclerView ticketsSeatSelectionRv;

  /**
   * Found by a child lookup, so it is a descendant of the root and not the root itself, even
   * though both are RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout ticketsSectionRowWrapper;

  @NonNull
  public final AppCompatTextView ticketsTicketsCountTv;

  @NonNull
  public static TicketsViewGroupSeatSelectionRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root is inflated without layout params from any container
    // and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketsViewGroupSeatSelectionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here so inflate returns the row root; the parent, if given,
    // only supplies layout params, and the add is done explicitly below.
    View root = inflater.inflate(R.layout.tickets_view_group_seat_selection_row, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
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

  private TicketsViewGroupSeatSelectionRowBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView ticketsGroupTitleTv,
      @NonNull RecyclerView ticketsSeatSelectionRv,
      @NonNull RelativeLayout ticketsSectionRowWrapper,
      @NonNull AppCompatTextView ticketsTicketsCountTv) {
    this.rootView = rootView;
    this.ticketsGroupTitleTv = ticketsGroupTitleTv;
    this.ticketsSeatSelectionRv = ticketsSeatSelectionRv;
    this.ticketsSectionRowWrapper = ticketsSectionRowWrapper;
    this.ticketsTicketsCountTv = ticketsTicketsCountTv;
  }

  @NonNull
  public static TicketsViewGroupSeatSelectionRowBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order title, RecyclerView, wrapper, count; each one sets id before
    // searching, so a break leaves id at the first missing view and later views are never
    // searched.
    missingId: {
      id = R.id.tickets_group_title_tv;
      AppCompatTextView ticketsGroupTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (ticketsGroupTitleTv == null) {
        break missingId;
      }

      id = R.id.tickets_seat_selection_rv;
      RecyclerView ticketsSeatSelectionRv = ViewBindings.findChildViewById(rootView, id);
      if (ticketsSeatSelectionRv == null) {
        break missingId;
      }

      id = R.id.tickets_section_row_wrapper;
      RelativeLayout ticketsSectionRowWrapper = ViewBindings.findChildViewById(rootView, id);
      if (ticketsSectionRowWrapper == null) {
        break missingId;
      }

      id = R.id.tickets_tickets_count_tv;
      AppCompatTextView ticketsTicketsCountTv = ViewBindings.findChildViewById(rootView, id);
      if (ticketsTicketsCountTv == null) {
        break missingId;
      }

      // Only reached when all four lookups succeed; the cast fails with ClassCastException if the
      // view handed to bind is not a RelativeLayout.
      return new TicketsViewGroupSeatSelectionRowBinding((RelativeLayout) rootView,
          ticketsGroupTitleTv, ticketsSeatSelectionRv, ticketsSectionRowWrapper,
          ticketsTicketsCountTv);
    }
    // For example, if the RecyclerView is absent, the title lookup succeeds, id is
    // tickets_seat_selection_rv, and the exception message ends with that ID's full resource name
    // in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
