/*
 * Binds the single-ticket screen: a FrameLayout root with an info button, several frames, an
 * image, two ConstraintLayouts, a gate TextView and a nested binding for an included
 * section/row/seat layout. inflate builds R.layout.tickets_fragment_ticket and hands its root to
 * bind. bind finds the nine children in field-declaration order and wraps the included view with
 * TicketsLayoutSectionRowSeatBinding.bind. Only after all nine are found does it call the private
 * constructor. The first child it cannot find stops binding with a NullPointerException naming
 * that ID.
 */
package com.dranotix.tickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.tickets.R;

public final class TicketsFragmentTicketBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageButton ticketsBtnInfo;

    @NonNull
    public final FrameLayout ticketsFlTicketState;

    /**
     * Stored only as a FrameLayout; unlike ticketsLayoutSectionRowSeat, no nested binding object
     * is built for this child.
     */
    @NonNull
    public final FrameLayout ticketsIncludeTicketImage;

    @NonNull
    public final ImageView ticketsIvTicketmasterVerifiedLogo;

    /**
     * A nested binding rather than a view. Its root is the child found under
     * R.id.tickets_layout_section_row_seat, and it is built during this class's bind.
     */
    @NonNull
    public final TicketsLayoutSectionRowSeatBinding ticketsLayoutSectionRowSeat;

    @NonNull
    public final ConstraintLayout ticketsRlSeatInfo;

    @NonNull
    public final ConstraintLayout ticketsTicketContentScroll;

    @NonNull
    public final TextView ticketsTvGate;

    @NonNull
    public final FrameLayout ticketsViewBottomSmall;

    @NonNull
    public static TicketsFragmentTicketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TicketsFragmentTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params; attachment is manual, so attachToParent true
        // with a null parent makes addView throw.
        View root = inflater.inflate(R.layout.tickets_fragment_ticket, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    private TicketsFragmentTicketBinding(@NonNull FrameLayout rootView, @NonNull ImageButton ticketsBtnInfo,
            @NonNull FrameLayout ticketsFlTicketState, @NonNull FrameLayout ticketsIncludeTicketImage,
            @NonNull ImageView ticketsIvTicketmasterVerifiedLogo,
            @NonNull TicketsLayoutSectionRowSeatBinding ticketsLayoutSectionRowSeat,
            @NonNull ConstraintLayout ticketsRlSeatInfo, @NonNull ConstraintLayout ticketsTicketContentScroll,
            @NonNull TextView ticketsTvGate, @NonNull FrameLayout ticketsViewBottomSmall) {
        this.rootView = rootView;
        this.ticketsBtnInfo = ticketsBtnInfo;
        this.ticketsFlTicketState = ticketsFlTicketState;
        this.ticketsIncludeTicketImage = ticketsIncludeTicketImage;
        this.ticketsIvTicketmasterVerifiedLogo = ticketsIvTicketmasterVerifiedLogo;
        this.ticketsLayoutSectionRowSeat = ticketsLayoutSectionRowSeat;
        this.ticketsRlSeatInfo = ticketsRlSeatInfo;
        this.ticketsTicketContentScroll = ticketsTicketContentScroll;
        this.ticketsTvGate = ticketsTvGate;
        this.ticketsViewBottomSmall = ticketsViewBottomSmall;
    }

    @NonNull
    public static TicketsFragmentTicketBinding bind(@NonNull View rootView) {
        int id;
        // Each required lookup first writes its ID into id, so a break leaves id naming the
        // culprit. For example, if the four children before the include are found but the gate
        // TextView is not, the seventh check breaks with id equal to R.id.tickets_tv_gate.
        missingId: {
            id = R.id.tickets_btn_info;
            ImageButton ticketsBtnInfo = ViewBindings.findChildViewById(rootView, id);
            if (ticketsBtnInfo == null) {
                break missingId;
            }

            id = R.id.tickets_fl_ticket_state;
            FrameLayout ticketsFlTicketState = ViewBindings.findChildViewById(rootView, id);
            if (ticketsFlTicketState == null) {
                break missingId;
            }

            id = R.id.tickets_include_ticket_image;
            FrameLayout ticketsIncludeTicketImage = ViewBindings.findChildViewById(rootView, id);
            if (ticketsIncludeTicketImage == null) {
                break missingId;
            }

            id = R.id.tickets_iv_ticketmaster_verified_logo;
            ImageView ticketsIvTicketmasterVerifiedLogo = ViewBindings.findChildViewById(rootView, id);
            if (ticketsIvTicketmasterVerifiedLogo == null) {
                break missingId;
            }

            id = R.id.tickets_layout_section_row_seat;
            // Kept as a plain View because it is handed to the nested binding's bind rather than
            // stored directly.
            View ticketsLayoutSectionRowSeat = ViewBindings.findChildViewById(rootView, id);
            if (ticketsLayoutSectionRowSeat == null) {
                break missingId;
            }
            // This runs before the four remaining lookups, so any exception raised inside the
            // nested bind surfaces before a later missing child could be reported.
            TicketsLayoutSectionRowSeatBinding binding_ticketsLayoutSectionRowSeat = TicketsLayoutSectionRowSeatBinding.bind(ticketsLayoutSectionRowSeat);

            id = R.id.tickets_rl_seat_info;
            ConstraintLayout ticketsRlSeatInfo = ViewBindings.findChildViewById(rootView, id);
            if (ticketsRlSeatInfo == null) {
                break missingId;
            }

            id = R.id.tickets_ticket_content_scroll;
            ConstraintLayout ticketsTicketContentScroll = ViewBindings.findChildViewById(rootView, id);
            if (ticketsTicketContentScroll == null) {
                break missingId;
            }

            id = R.id.tickets_tv_gate;
            TextView ticketsTvGate = ViewBindings.findChildViewById(rootView, id);
            if (ticketsTvGate == null) {
                break missingId;
            }

            id = R.id.tickets_view_bottom_small;
            FrameLayout ticketsViewBottomSmall = ViewBindings.findChildViewById(rootView, id);
            if (ticketsViewBottomSmall == null) {
                break missingId;
            }

            // The cast requires a FrameLayout root; any other root type throws ClassCastException.
            return new TicketsFragmentTicketBinding((FrameLayout) rootView, ticketsBtnInfo, ticketsFlTicketState,
                    ticketsIncludeTicketImage, ticketsIvTicketmasterVerifiedLogo, binding_ticketsLayoutSectionRowSeat,
                    ticketsRlSeatInfo, ticketsTicketContentScroll, ticketsTvGate, ticketsViewBottomSmall);
        }
        // Resolves the ID left in id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
