/*
 * Binds tickets_fragment_send_tickets into eighteen non-null fields. There are seven TextViews for
 * the selected, section, row and seat entries, three input groups of EditText, View and TextView,
 * a note EditText and a ScrollView. inflate builds the tree and passes the root to bind, which
 * resolves the ids in field order and builds the binding only when all are found. The binding
 * itself sets no text, listeners or visibility; callers read and write the EditTexts and show or
 * hide the companion views.
 */
package com.dranotix.tickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.tickets.R;

/**
 * Holds the views of tickets_fragment_send_tickets (the recipient form of the send-tickets dialog); each reset view follows its field.
 */
public final class TicketsFragmentSendTicketsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Stands alone, while section, row and seats each have a separate label view, so label and
     * value text can be set independently.
     */
    @NonNull
    public final TextView ticketsSendTicketsSelected;

    @NonNull
    public final TextView ticketsSendTicketsSectionLabel;

    @NonNull
    public final TextView ticketsSendTicketsSection;

    @NonNull
    public final TextView ticketsSendTicketsRowLabel;

    @NonNull
    public final TextView ticketsSendTicketsRow;

    @NonNull
    public final TextView ticketsSendTicketsSeatLabel;

    @NonNull
    public final TextView ticketsSendTicketsSeats;

    /**
     * First of three input groups, each an EditText, a View and a TextView resolved in that order;
     * bind checks the EditText before its companions.
     */
    @NonNull
    public final EditText ticketsSendFirstName;

    /**
     * Declared as plain View, so the layout may use any widget here without a cast failure in
     * bind.
     */
    @NonNull
    public final View ticketsSendFirstNameReset;

    @NonNull
    public final TextView ticketsSendFirstNameError;

    @NonNull
    public final EditText ticketsSendLastName;

    @NonNull
    public final View ticketsSendLastNameReset;

    @NonNull
    public final TextView ticketsSendLastNameError;

    /**
     * Its companions are named EmailOrMob and EmailOrMobile while this field is MailOrMobile;
     * match the three by position, not by spelling.
     */
    @NonNull
    public final EditText ticketsSendMailOrMobile;

    @NonNull
    public final View ticketsSendEmailOrMobReset;

    @NonNull
    public final TextView ticketsSendEmailOrMobileError;

    /**
     * The note field has no companion reset or error view in this binding.
     */
    @NonNull
    public final EditText ticketsSendNote;

    /**
     * Looked up last, so a layout without this ScrollView fails only after all seventeen other
     * views were found.
     */
    @NonNull
    public final ScrollView ticketsTransferScroll;

    /**
     * Inflates with no parent, so the returned root is detached and gets no container layout
     * params.
     */
    @NonNull
    public static TicketsFragmentSendTicketsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TicketsFragmentSendTicketsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is always false here; because of the manual addView below, a true flag
        // with a null parent throws at that call.
        View root = inflater.inflate(R.layout.tickets_fragment_send_tickets, parent, false);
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

    /**
     * Private and reached only from bind, so every field is non-null once a binding exists;
     * parameter order matches the lookups in bind.
     */
    private TicketsFragmentSendTicketsBinding(@NonNull LinearLayout rootView,
            @NonNull TextView ticketsSendTicketsSelected,
            @NonNull TextView ticketsSendTicketsSectionLabel,
            @NonNull TextView ticketsSendTicketsSection,
            @NonNull TextView ticketsSendTicketsRowLabel,
            @NonNull TextView ticketsSendTicketsRow,
            @NonNull TextView ticketsSendTicketsSeatLabel,
            @NonNull TextView ticketsSendTicketsSeats,
            @NonNull EditText ticketsSendFirstName,
            @NonNull View ticketsSendFirstNameReset,
            @NonNull TextView ticketsSendFirstNameError,
            @NonNull EditText ticketsSendLastName,
            @NonNull View ticketsSendLastNameReset,
            @NonNull TextView ticketsSendLastNameError,
            @NonNull EditText ticketsSendMailOrMobile,
            @NonNull View ticketsSendEmailOrMobReset,
            @NonNull TextView ticketsSendEmailOrMobileError,
            @NonNull EditText ticketsSendNote,
            @NonNull ScrollView ticketsTransferScroll) {
        this.rootView = rootView;
        this.ticketsSendTicketsSelected = ticketsSendTicketsSelected;
        this.ticketsSendTicketsSectionLabel = ticketsSendTicketsSectionLabel;
        this.ticketsSendTicketsSection = ticketsSendTicketsSection;
        this.ticketsSendTicketsRowLabel = ticketsSendTicketsRowLabel;
        this.ticketsSendTicketsRow = ticketsSendTicketsRow;
        this.ticketsSendTicketsSeatLabel = ticketsSendTicketsSeatLabel;
        this.ticketsSendTicketsSeats = ticketsSendTicketsSeats;
        this.ticketsSendFirstName = ticketsSendFirstName;
        this.ticketsSendFirstNameReset = ticketsSendFirstNameReset;
        this.ticketsSendFirstNameError = ticketsSendFirstNameError;
        this.ticketsSendLastName = ticketsSendLastName;
        this.ticketsSendLastNameReset = ticketsSendLastNameReset;
        this.ticketsSendLastNameError = ticketsSendLastNameError;
        this.ticketsSendMailOrMobile = ticketsSendMailOrMobile;
        this.ticketsSendEmailOrMobReset = ticketsSendEmailOrMobReset;
        this.ticketsSendEmailOrMobileError = ticketsSendEmailOrMobileError;
        this.ticketsSendNote = ticketsSendNote;
        this.ticketsTransferScroll = ticketsTransferScroll;
    }

    @NonNull
    public static TicketsFragmentSendTicketsBinding bind(@NonNull View rootView) {
        // Set before each lookup so that after a break it holds the id that came back null.
        int id;
        // The labelled block lets any failed lookup jump straight to the throw without nesting
        // eighteen ifs.
        missingId: {
            id = R.id.tickets_send_tickets_selected;
            // findChildViewById searches below rootView, not rootView itself; the returned view is
            // cast to this local's type, so a mismatched class throws ClassCastException.
            TextView ticketsSendTicketsSelected = ViewBindings.findChildViewById(rootView, id);
            if (ticketsSendTicketsSelected == null) {
                break missingId;
            }

            id = R.id.tickets_send_tickets_section_label;
            TextView ticketsSendTicketsSectionLabel = ViewBindings.findChildViewById(rootView, id);
            if (ticketsSendTicketsSectionLabel == null) {
                break missingId;
            }

            id = R.id.tickets_send_tickets_section;
            TextView ticketsSendTicketsSection = ViewBindings.findChildViewById(rootView, id);
            if (ticketsSendTicketsSection == null) {
                break missingId;
            }

            id = R.id.tickets_send_tickets_row_label;
            TextView ticketsSendTicketsRowLabel = ViewBindings.findChildViewById(rootView, id);
            if (ticketsSendTicketsRowLabel == null) {
                break missingId;
            }

            id = R.id.tickets_send_tickets_row;
            TextView ticketsSendTicketsRow = ViewBindings.findChildViewById(rootView, id);
            if (ticketsSendTicketsRow == null) {
                break missingId;
            }

            id = R.id.tickets_send_tickets_seat_label;
            TextView ticketsSendTicketsSeatLabel = ViewBindings.findChildViewById(rootView, id);
            if (ticketsSendTicketsSeatLabel == null) {
                break missingId;
            }

            id = R.id.tickets_send_tickets_seats;
            TextView ticketsSendTicketsSeats = ViewBindings.findChildViewById(rootView, id);
            if (ticketsSendTicketsSeats == null) {
                break missingId;
            }

            id = R.id.tickets_send_first_name;
            // The EditText type is enforced here; a plain TextView with this id would fail the
            // cast.
            EditText ticketsSendFirstName = ViewBindings.findChildViewById(rootView, id);
            if (ticketsSendFirstName == null) {
                break missingId;
            }

            id = R.id.tickets_send_first_name_reset;
            // Any view class passes here; only absence fails.
            View ticketsSendFirstNameReset = ViewBindings.findChildViewById(rootView, id);
            if (ticketsSendFirstNameReset == null) {
                break missingId;
            }

            id = R.id.tickets_send_first_name_error;
            TextView ticketsSendFirstNameError = ViewBindings.findChildViewById(rootView, id);
            if (ticketsSendFirstNameError == null) {
                break missingId;
            }

            id = R.id.tickets_send_last_name;
            EditText ticketsSendLastName = ViewBindings.findChildViewById(rootView, id);
            if (ticketsSendLastName == null) {
                break missingId;
            }

            id = R.id.tickets_send_last_name_reset;
            View ticketsSendLastNameReset = ViewBindings.findChildViewById(rootView, id);
            if (ticketsSendLastNameReset == null) {
                break missingId;
            }

            id = R.id.tickets_send_last_name_error;
            TextView ticketsSendLastNameError = ViewBindings.findChildViewById(rootView, id);
            if (ticketsSendLastNameError == null) {
                break missingId;
            }

            id = R.id.tickets_send_mail_or_mobile;
            EditText ticketsSendMailOrMobile = ViewBindings.findChildViewById(rootView, id);
            if (ticketsSendMailOrMobile == null) {
                break missingId;
            }

            id = R.id.tickets_send_email_or_mob_reset;
            View ticketsSendEmailOrMobReset = ViewBindings.findChildViewById(rootView, id);
            if (ticketsSendEmailOrMobReset == null) {
                break missingId;
            }

            id = R.id.tickets_send_email_or_mobile_error;
            TextView ticketsSendEmailOrMobileError = ViewBindings.findChildViewById(rootView, id);
            if (ticketsSendEmailOrMobileError == null) {
                break missingId;
            }

            id = R.id.tickets_send_note;
            EditText ticketsSendNote = ViewBindings.findChildViewById(rootView, id);
            if (ticketsSendNote == null) {
                break missingId;
            }

            id = R.id.tickets_transfer_scroll;
            ScrollView ticketsTransferScroll = ViewBindings.findChildViewById(rootView, id);
            if (ticketsTransferScroll == null) {
                break missingId;
            }

            // The root is cast to LinearLayout; another root class throws here even after all
            // lookups succeeded.
            return new TicketsFragmentSendTicketsBinding((LinearLayout) rootView, ticketsSendTicketsSelected, ticketsSendTicketsSectionLabel, ticketsSendTicketsSection, ticketsSendTicketsRowLabel, ticketsSendTicketsRow, ticketsSendTicketsSeatLabel, ticketsSendTicketsSeats, ticketsSendFirstName, ticketsSendFirstNameReset, ticketsSendFirstNameError, ticketsSendLastName, ticketsSendLastNameReset, ticketsSendLastNameError, ticketsSendMailOrMobile, ticketsSendEmailOrMobReset, ticketsSendEmailOrMobileError, ticketsSendNote, ticketsTransferScroll);
        }
        // For example, if only tickets_send_note is absent, the first sixteen lookups pass, the
        // seventeenth breaks, and the message ends with its package:id/tickets_send_note name.
        String missingId = rootView.getResources().getResourceName(id);
        // A layout mismatch surfaces as a NullPointerException rather than a resource error.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
