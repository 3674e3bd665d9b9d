/*
 * Gives typed access to tickets_pod_seating_info_message: the root LinearLayout, the message
 * TextView, and the included seat selection row, which is held through that row's own binding.
 * Both inflate overloads inflate the layout and end in bind, which looks each view up once. The
 * fields never change after construction, so callers read them directly instead of searching the
 * view tree.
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

/**
 * Holds the views of tickets_pod_seating_info_message: a seating message above the first seat
 * group row, which is an included tickets_view_group_seat_selection_row.
 */
public final class TicketsPodSeatingInfoMessageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TicketsViewGroupSeatSelectionRowBinding ticketsPodSeatingInfoMessageSelectionRow;

    @NonNull
    public final TextView ticketsTvMessage;

    @NonNull
    public static TicketsPodSeatingInfoMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TicketsPodSeatingInfoMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies the root's layout params during inflation but does not receive the
        // view. The inflated root itself is therefore what bind receives.
        View root = inflater.inflate(R.layout.tickets_pod_seating_info_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    private TicketsPodSeatingInfoMessageBinding(@NonNull LinearLayout rootView,
            @NonNull TicketsViewGroupSeatSelectionRowBinding ticketsPodSeatingInfoMessageSelectionRow,
            @NonNull TextView ticketsTvMessage) {
        this.rootView = rootView;
        this.ticketsPodSeatingInfoMessageSelectionRow = ticketsPodSeatingInfoMessageSelectionRow;
        this.ticketsTvMessage = ticketsTvMessage;
    }

    @NonNull
    public static TicketsPodSeatingInfoMessageBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in order, and the first missing view breaks out of this block with id still
        // set to that view's id. The method returns from inside the block only when every lookup
        // succeeds.
        missingId: {
            id = R.id.tickets_pod_seating_info_message_selection_row;
            View ticketsPodSeatingInfoMessageSelectionRow = ViewBindings.findChildViewById(rootView, id);
            if (ticketsPodSeatingInfoMessageSelectionRow == null) {
                break missingId;
            }
            // The included row's root view goes to the row's own binding class, so its children
            // are reached through this field rather than found here.
            TicketsViewGroupSeatSelectionRowBinding binding_ticketsPodSeatingInfoMessageSelectionRow = TicketsViewGroupSeatSelectionRowBinding.bind(ticketsPodSeatingInfoMessageSelectionRow);

            id = R.id.tickets_tv_message;
            TextView ticketsTvMessage = ViewBindings.findChildViewById(rootView, id);
            if (ticketsTvMessage == null) {
                break missingId;
            }

            return new TicketsPodSeatingInfoMessageBinding((LinearLayout) rootView, binding_ticketsPodSeatingInfoMessageSelectionRow, ticketsTvMessage);
        }
        // getResourceName gives the id's package:type/name form, so the NullPointerException names
        // the missing view. For example, if the selection row is absent, the message view is never
        // looked up and the error names the row.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
