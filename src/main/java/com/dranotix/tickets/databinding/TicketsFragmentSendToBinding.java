/*
 * Binds tickets_fragment_send_to, a FrameLayout with two Buttons and a progress view. inflate
 * creates the tree and passes the root to bind. bind resolves the contacts button, the
 * add-recipient button and the progress view in that order. It returns a binding only when all
 * three exist; otherwise it throws naming the first missing id.
 */
package com.dranotix.tickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.tickets.R;

/**
 * Holds the views of tickets_fragment_send_to (choose the recipient from contacts or add one).
 */
public final class TicketsFragmentSendToBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final Button ticketsTransferSelectFromContacts;

    @NonNull
    public final Button ticketsTransferAddRecipient;

    /**
     * Typed as plain View, so any widget works here; callers that need progress-specific methods
     * must cast it themselves.
     */
    @NonNull
    public final View ticketsSendToProgress;

    @NonNull
    public static TicketsFragmentSendToBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TicketsFragmentSendToBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached and added below when asked, so attachToParent true needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.tickets_fragment_send_to, parent, false);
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

    /**
     * Private; bind is the only caller, after all three lookups succeed.
     */
    private TicketsFragmentSendToBinding(@NonNull FrameLayout rootView,
            @NonNull Button ticketsTransferSelectFromContacts,
            @NonNull Button ticketsTransferAddRecipient,
            @NonNull View ticketsSendToProgress) {
        this.rootView = rootView;
        this.ticketsTransferSelectFromContacts = ticketsTransferSelectFromContacts;
        this.ticketsTransferAddRecipient = ticketsTransferAddRecipient;
        this.ticketsSendToProgress = ticketsSendToProgress;
    }

    @NonNull
    public static TicketsFragmentSendToBinding bind(@NonNull View rootView) {
        // Carries the current lookup id to the error below.
        int id;
        missingId: {
            id = R.id.tickets_transfer_select_from_contacts;
            // A view of another class at this id throws ClassCastException on assignment instead
            // of the missing-view error.
            Button ticketsTransferSelectFromContacts = ViewBindings.findChildViewById(rootView, id);
            if (ticketsTransferSelectFromContacts == null) {
                break missingId;
            }

            id = R.id.tickets_transfer_add_recipient;
            Button ticketsTransferAddRecipient = ViewBindings.findChildViewById(rootView, id);
            if (ticketsTransferAddRecipient == null) {
                break missingId;
            }

            id = R.id.tickets_send_to_progress;
            View ticketsSendToProgress = ViewBindings.findChildViewById(rootView, id);
            if (ticketsSendToProgress == null) {
                break missingId;
            }

            // Requires a FrameLayout root; any other root class fails this cast.
            return new TicketsFragmentSendToBinding((FrameLayout) rootView, ticketsTransferSelectFromContacts, ticketsTransferAddRecipient, ticketsSendToProgress);
        }
        // For example, a layout with both buttons but no tickets_send_to_progress reaches here
        // after two successful lookups and names that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
