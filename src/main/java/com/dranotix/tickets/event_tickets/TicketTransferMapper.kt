/*
 * Builds one EventTicket per transfer detail item, in input order. Each ticket combines the item's
 * transfer, recipient and seat fields with the streaming, source and mUseTmtt values taken from
 * the shared EventInfo. The seat label is either a start-end range or the start seat alone. The
 * transfer status is set from the item's status text after all other fields.
 */
package com.dranotix.tickets.event_tickets

import com.dranotix.tickets.event_tickets.TmxEventTicketsResponseBody.EventTicket
import com.dranotix.tickets.eventlist.TmxEventListModel.EventInfo
import com.dranotix.tickets.transfer.TmxTransferDetailsResponseBody.TmxTransferDetailItem

class TicketTransferMapper {

    /**
     * Only the exact lowercase statuses "complete" and "pending" write a value. Any other status,
     * including null or a different case, leaves mTransferStatus as it was on the new ticket.
     */
    private fun setTransferStatus(ticket: EventTicket, transferItem: TmxTransferDetailItem) {
        if ("complete" == transferItem.status) {
            ticket.mTransferStatus = "TRANSFER COMPLETE"
        }
        if ("pending" == transferItem.status) {
            ticket.mTransferStatus = "TRANSFER PENDING"
        }
    }

    fun map(
        eventInfo: EventInfo,
        transferItemList: List<TmxTransferDetailItem>
    ): List<EventTicket> {

        val eventTickets: MutableList<EventTicket> = mutableListOf()

        for (transferItem in transferItemList) {
            val ticket = EventTicket()

            ticket.mTransferDate = transferItem.transferDate
            ticket.mTransferId = transferItem.transferId
            ticket.recipient = transferItem.recipient
            ticket.mStreamingEvent = eventInfo.mStreamingEvent
            ticket.source = eventInfo.mSource
            ticket.mUseTmtt = eventInfo.mUseTmtt
            ticket.mRefOrderId = transferItem.refOrderId
            ticket.mSectionLabel = transferItem.sectionLabel
            ticket.mRowLabel = transferItem.rowLabel

            // Show a seat range only when a usable end seat number is present
            if (transferItem.endSeatNumber != null && !transferItem.endSeatNumber.isBlank()) {
                // For a start of 12 and an end of "15", the label is "12-15". A blank end such as
                // " " falls through to the start seat alone.
                ticket.mSeatLabel =
                    "${transferItem.startSeatNumber}-${transferItem.endSeatNumber}"
            } else {
                ticket.mSeatLabel = transferItem.startSeatNumber.toString()
            }

            ticket.mTransferSentCount = transferItem.ticketCount
            // Called last, and it writes only mTransferStatus.
            setTransferStatus(ticket, transferItem)
            eventTickets.add(ticket)
        }

        return eventTickets
    }

}
