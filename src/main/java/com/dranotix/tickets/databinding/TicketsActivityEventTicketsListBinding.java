/*
 * Binds the event-tickets-list layout, a CoordinatorLayout root carrying a content FrameLayout and
 * a ProgressBar. inflate builds the tree from R.layout.tickets_activity_event_tickets_list. bind
 * resolves the frame and then the progress bar, returning the holder only when both exist. The
 * root doubles as ticketsClActivityTicketsRoot.
 */
package com.dranotix.tickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.tickets.R;

public final class TicketsActivityEventTicketsListBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final CoordinatorLayout ticketsClActivityTicketsRoot;

    @NonNull
    public final FrameLayout ticketsFlTicketContent;

    @NonNull
    public final ProgressBar ticketsPbEventTicket;

    private TicketsActivityEventTicketsListBinding(@NonNull CoordinatorLayout rootView, @NonNull CoordinatorLayout ticketsClActivityTicketsRoot, @NonNull FrameLayout ticketsFlTicketContent, @NonNull ProgressBar ticketsPbEventTicket) {
        this.rootView = rootView;
        this.ticketsClActivityTicketsRoot = ticketsClActivityTicketsRoot;
        this.ticketsFlTicketContent = ticketsFlTicketContent;
        this.ticketsPbEventTicket = ticketsPbEventTicket;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static TicketsActivityEventTicketsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TicketsActivityEventTicketsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false gives the root its layout params without adding
        // it. attachToParent true then needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.tickets_activity_event_tickets_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TicketsActivityEventTicketsListBinding bind(@NonNull View rootView) {
        // id starts at the frame and moves to the progress bar once the frame is found. If the
        // frame is present but the bar is missing, the message names tickets_pb_event_ticket.
        int id = R.id.tickets_fl_ticket_content;
        // Casting up front means a root of the wrong type throws ClassCastException before either
        // child is checked.
        CoordinatorLayout ticketsClActivityTicketsRoot = (CoordinatorLayout) rootView;
        FrameLayout ticketsFlTicketContent = ViewBindings.findChildViewById(rootView, R.id.tickets_fl_ticket_content);
        if (ticketsFlTicketContent != null) {
            id = R.id.tickets_pb_event_ticket;
            ProgressBar ticketsPbEventTicket = ViewBindings.findChildViewById(rootView, R.id.tickets_pb_event_ticket);
            if (ticketsPbEventTicket != null) {
                return new TicketsActivityEventTicketsListBinding((CoordinatorLayout) rootView, ticketsClActivityTicketsRoot, ticketsFlTicketContent, ticketsPbEventTicket);
            }
        }
        // Reached from either failed check, and no holder is created when any child is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
