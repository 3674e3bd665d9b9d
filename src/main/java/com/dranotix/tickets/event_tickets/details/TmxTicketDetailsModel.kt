/*
 * Holds the ticket and column count for the details screen. It picks the analytics event id:
 * discoEventId for HOST tickets and eventId for all other sources.
 */
package com.dranotix.tickets.event_tickets.details

import com.dranotix.tickets.event_tickets.TmxEventTicketsResponseBody
import com.dranotix.tickets.eventlist.EventSource

class TmxTicketDetailsModel(
    val ticketData: TmxEventTicketsResponseBody.EventTicket,
    val columnCount: Int
) {
    val ticketEventID: String?
        get() = if (ticketData.source == EventSource.HOST) {
            ticketData.discoEventId
        } else {
            ticketData.eventId
        }
}
