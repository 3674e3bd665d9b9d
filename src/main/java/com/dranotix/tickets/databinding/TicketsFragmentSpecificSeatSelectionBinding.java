/*
 * Holds typed references to the seat-selection layout's root LinearLayout, its RecyclerView and
 * its title TextView. Both inflate overloads inflate
 * R.layout.tickets_fragment_specific_seat_selection and pass the root to bind. bind finds each
 * child by ID and calls the private constructor only after both are found, so every instance holds
 * three non-null views. A missing child ends binding with a NullPointerException naming the absent
 * ID.
 */
package com.dranotix.tickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.tickets.R;

public final class TicketsFragmentSpecificSeatSelectionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView ticketsGroupSeatSelectionRv;

    @NonNull
    public final TextView ticketsSeatSelectionTitle;

    @NonNull
    public static TicketsFragmentSpecificSeatSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TicketsFragmentSpecificSeatSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root.
        // Attaching is done by hand below, so when attachToParent is true the parent must be
        // non-null or addView throws.
        View root = inflater.inflate(R.layout.tickets_fragment_specific_seat_selection, parent, false);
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

    private TicketsFragmentSpecificSeatSelectionBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView ticketsGroupSeatSelectionRv,
            @NonNull TextView ticketsSeatSelectionTitle) {
        this.rootView = rootView;
        this.ticketsGroupSeatSelectionRv = ticketsGroupSeatSelectionRv;
        this.ticketsSeatSelectionTitle = ticketsSeatSelectionTitle;
    }

    @NonNull
    public static TicketsFragmentSpecificSeatSelectionBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each search, so a break leaves it holding the first missing view. For
        // example, if the RecyclerView is found but the title is not, id holds
        // R.id.tickets_seat_selection_title when control reaches the throw.
        missingId: {
            id = R.id.tickets_group_seat_selection_rv;
            RecyclerView ticketsGroupSeatSelectionRv = ViewBindings.findChildViewById(rootView, id);
            if (ticketsGroupSeatSelectionRv == null) {
                break missingId;
            }

            id = R.id.tickets_seat_selection_title;
            TextView ticketsSeatSelectionTitle = ViewBindings.findChildViewById(rootView, id);
            if (ticketsSeatSelectionTitle == null) {
                break missingId;
            }

            // The cast assumes the root is a LinearLayout; binding any other root type throws
            // ClassCastException.
            return new TicketsFragmentSpecificSeatSelectionBinding((LinearLayout) rootView, ticketsGroupSeatSelectionRv,
                    ticketsSeatSelectionTitle);
        }
        // getResourceName turns the numeric ID into its package:type/entry name, so the message
        // says which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
