/*
 * Callbacks for starting a transfer: one with the post body at start, one with the ticket list and
 * response, one with an error, and one on dismissal.
 */
package com.dranotix.tickets.transfer;

import androidx.annotation.Nullable;

import com.dranotix.tickets.event_tickets.TmxEventTicketsResponseBody;

import java.util.List;

public interface TmxInitiateTransferListener {

    void onTransferInitiateStarted(@Nullable InitiateTransferPostBody initiateTransferPostBody);

    void onTransferInitiateResponse(@Nullable List<TmxEventTicketsResponseBody.EventTicket> ticketsList,
                                    @Nullable TmxInitiateTransferResponseBody mTmxInitiateTransferResponseBody);

    void onTransferInitiateError(TmxTransferError error);

    void onTransferDismissed();
}
