package com.dranotix.tickets.event_tickets;

import androidx.annotation.NonNull;

import com.dranotix.tickets.event_tickets.TmxEventTicketsResponseBody.EventTicket;
import com.dranotix.tickets.resale.TmxPostingDetailsResponseBody.TmxPostingItem;
import com.dranotix.tickets.transfer.TmxTransferDetailsResponseBody.TmxTransferDetailItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the per-event ticket lists built from the server response. The showable lists are subsets
 * of mAllTicketsList.
 */
class TmxEventTicketsData {

    //From server response
    @NonNull List<TmxPostingItem> mPostingDetails = new ArrayList<>();
    @NonNull List<EventTicket> mAllTicketsList = new ArrayList<>(); //All tickets in Event from server response.
    //Tickets to display in list.
    @NonNull List<EventTicket> mShowableTicketsList = new ArrayList<>();

    //Tickets broke in multiple lists by attribute
    List<EventTicket> mShowableTransferStateTickets = new ArrayList<>();
    List<EventTicket> mShowablePostingStateTickets = new ArrayList<>();

    //Tickets to support tickets information
    @NonNull List<EventTicket> mTransferrableTickets = new ArrayList<>();
    @NonNull List<EventTicket> mResellableTickets = new ArrayList<>();

    //Transfer data
    @NonNull List<TmxTransferDetailItem> mTransferDetails = new ArrayList<>();

    /**
     * mPostingDetails is not cleared here and keeps its entries across a clear().
     */
    void clear() {
        mAllTicketsList.clear();
        mShowableTicketsList.clear();
        mShowableTransferStateTickets.clear();
        mShowablePostingStateTickets.clear();
        mTransferrableTickets.clear();
        mResellableTickets.clear();
        mTransferDetails.clear();
    }
}
