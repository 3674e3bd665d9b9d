/*
 * Splits a ticket list into tickets whose posting status is AVAILABLE and tickets whose transfer
 * status is AVAILABLE, keeping input order; a null list yields a default PostingTransferTickets.
 */
package com.dranotix.tickets.event_tickets

class AvailablePostingTransferMapper {
    fun getAvailablePostingTransferTickets(tickets: List<TmxEventTicketsResponseBody.EventTicket>?): TicketsFetcher.PostingTransferTickets {
        if( tickets == null ) return TicketsFetcher.PostingTransferTickets()

        val postingTickets = ArrayList<TmxEventTicketsResponseBody.EventTicket>()
        val transferTickets= ArrayList<TmxEventTicketsResponseBody.EventTicket>()

        // A ticket available for both posting and transfer lands in both lists.
        for (ticket in tickets) {
            if ("AVAILABLE" == ticket.mTransferStatus) {
                transferTickets.add(ticket)
            }
            if ("AVAILABLE" == ticket.mPostingStatus) {
                postingTickets.add(ticket)
            }
        }
        return  TicketsFetcher.PostingTransferTickets(postingTickets, transferTickets)
    }
}
