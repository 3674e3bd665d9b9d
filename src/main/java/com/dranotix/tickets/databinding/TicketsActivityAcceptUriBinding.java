/*
 * Binds the accept-URI layout to typed view references. inflate builds the view tree from
 * R.layout.tickets_activity_accept_uri and hands the root to bind. bind resolves the progress bar
 * by id and wraps it with the root in an immutable holder. The root FrameLayout serves as both
 * rootView and ticketsClEventTicketsBarcode.
 */
package com.dranotix.tickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.tickets.R;

public final class TicketsActivityAcceptUriBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Holds the same object as rootView, because bind casts the root itself rather than looking up
     * a child.
     */
    @NonNull
    public final FrameLayout ticketsClEventTicketsBarcode;

    @NonNull
    public final ProgressBar ticketsDualloginProgress;

    private TicketsActivityAcceptUriBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout ticketsClEventTicketsBarcode, @NonNull ProgressBar ticketsDualloginProgress) {
        this.rootView = rootView;
        this.ticketsClEventTicketsBarcode = ticketsClEventTicketsBarcode;
        this.ticketsDualloginProgress = ticketsDualloginProgress;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static TicketsActivityAcceptUriBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TicketsActivityAcceptUriBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false but a non-null parent lets the parent supply layout
        // params, while attachment stays under this method's control. attachToParent true with a
        // null parent fails with NullPointerException on addView.
        View root = inflater.inflate(R.layout.tickets_activity_accept_uri, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TicketsActivityAcceptUriBinding bind(@NonNull View rootView) {
        int id = R.id.tickets_duallogin_progress;
        FrameLayout ticketsClEventTicketsBarcode = (FrameLayout) rootView;
        ProgressBar ticketsDualloginProgress = ViewBindings.findChildViewById(rootView, R.id.tickets_duallogin_progress);
        if (ticketsDualloginProgress != null) {
            return new TicketsActivityAcceptUriBinding((FrameLayout) rootView, ticketsClEventTicketsBarcode, ticketsDualloginProgress);
        }
        // Reached only when the progress bar lookup returns null, and the resource name of id goes
        // into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
