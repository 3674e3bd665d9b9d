/*
 * Binds the event-ticket-barcodes layout, a ConstraintLayout root whose only looked-up child is a
 * ViewPager. inflate builds the tree from R.layout.tickets_activity_event_tickets_barcodes and
 * passes its root to bind. bind returns the holder, or throws when the pager id is absent under
 * the root.
 */
package com.dranotix.tickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dranotix.tickets.R;

public final class TicketsActivityEventTicketsBarcodesBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Refers to the root view itself, not to a separate child, so it is the same object getRoot
     * returns.
     */
    @NonNull
    public final ConstraintLayout ticketsClEventTicketsBarcode;

    @NonNull
    public final ViewPager ticketsVpEventTicketsBarcode;

    private TicketsActivityEventTicketsBarcodesBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout ticketsClEventTicketsBarcode, @NonNull ViewPager ticketsVpEventTicketsBarcode) {
        this.rootView = rootView;
        this.ticketsClEventTicketsBarcode = ticketsClEventTicketsBarcode;
        this.ticketsVpEventTicketsBarcode = ticketsVpEventTicketsBarcode;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static TicketsActivityEventTicketsBarcodesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TicketsActivityEventTicketsBarcodesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.tickets_activity_event_tickets_barcodes, parent, false);
        // Attachment is done here instead of by the inflater, and a true flag with a null parent
        // throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TicketsActivityEventTicketsBarcodesBinding bind(@NonNull View rootView) {
        int id = R.id.tickets_vp_event_tickets_barcode;
        // The cast runs before the pager lookup, so a root of another type fails with
        // ClassCastException rather than with the missing-view message.
        ConstraintLayout ticketsClEventTicketsBarcode = (ConstraintLayout) rootView;
        ViewPager ticketsVpEventTicketsBarcode = ViewBindings.findChildViewById(rootView, R.id.tickets_vp_event_tickets_barcode);
        if (ticketsVpEventTicketsBarcode != null) {
            return new TicketsActivityEventTicketsBarcodesBinding((ConstraintLayout) rootView, ticketsClEventTicketsBarcode, ticketsVpEventTicketsBarcode);
        }
        // Only the pager id can reach this point, since id is never reassigned in this method.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
