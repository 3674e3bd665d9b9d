/*
 * Turns resale posting items into EventTicket rows, making one row per item whose first ticket
 * does not have the posting status "AVAILABLE". Each row copies the first ticket's fields. For
 * multi-ticket items it shows a seat range from the first to the last ticket and leaves the
 * render, transfer and barcode fields unset. Items with no tickets are skipped, and the output
 * keeps the input order.
 */
package com.dranotix.tickets.event_tickets

import com.dranotix.tickets.event_tickets.TmxEventTicketsResponseBody.Delivery
import com.dranotix.tickets.event_tickets.TmxEventTicketsResponseBody.EventTicket
import com.dranotix.tickets.resale.TmxPostingDetailsResponseBody.TmxPostingItem

class TicketPostingMapper {

    fun map(postingItemList: List<TmxPostingItem>): List<EventTicket> {

        val eventTickets: MutableList<EventTicket> = mutableListOf()

        for (postingItem in postingItemList) {

            // Null or empty ticket lists are skipped here, which is why the later !! uses on
            // tickets cannot throw.
            if (postingItem.tickets.isNullOrEmpty()) continue

            val ticket = postingItem.tickets!!.first()
            // Any status other than exactly "AVAILABLE", including null, counts as posted. For
            // example, "NOT AVAILABLE" passes here and is later shown as "POSTED".
            val isPosted = "AVAILABLE" != ticket.postingStatus


            if (isPosted) {
                val eventTicket = EventTicket()

                eventTicket.mSectionLabel = ticket.sectionLabel
                eventTicket.mRowLabel = ticket.rowLabel
                eventTicket.mOrderId = ticket.orderId
                eventTicket.mTicketType = ticket.ticketType
                eventTicket.mTicketPrice = ticket.ticketPrice
                eventTicket.source = ticket.mSource
                eventTicket.mTicketId = ticket.ticketId
                eventTicket.setSeatPostingId(ticket.seatPostingId)

                val multipleTickets = postingItem.tickets!!.size > 1

                // The ticket's own postingId wins, and the item's postingId is used only when the
                // ticket has none.
                eventTicket.mPostingId = if(ticket.postingId!=null) ticket.postingId else postingItem.postingId

                eventTicket.mItemPosting = TmxPostingItem(postingItem)

                // Render and transfer status, and the barcode below, are copied only for
                // single-ticket items; multi-ticket items leave them unset.
                if (!multipleTickets) {
                    eventTicket.mRenderStatus = ticket.renderStatus
                    eventTicket.mTransferStatus = ticket.transferStatus
                }
                // Tickets with seat labels 5, 6, 7 in that order give "5-7"; the middle entries
                // are never read, so gaps in the seats do not show.
                eventTicket.mSeatLabel = if (multipleTickets) "${ticket.seatLabel}-${postingItem.tickets!!.last().seatLabel}" else ticket.seatLabel

                // A new Delivery is set on every row, so multi-ticket rows carry one with no
                // barcode fields filled.
                eventTicket.delivery = Delivery()
                if(!multipleTickets) {
                    eventTicket.delivery.mBarcode = ticket.barcode
                    eventTicket.delivery.barCodeUrl = ticket.barcodeUrl
                }

                // Only the exact status "NOT AVAILABLE" is renamed to "POSTED"; every other status
                // passes through unchanged.
                eventTicket.mPostingStatus =
                    if ("NOT AVAILABLE" == ticket.postingStatus
                    ) "POSTED"
                    else ticket.postingStatus

                eventTickets.add(eventTicket)
            }
        }

        return eventTickets
    }
}
