/*
 * Declares the ticket details list: the view shows one ticket and reports that the screen was
 * shown, and the presenter starts it and gives the list's column count.
 */
package com.dranotix.tickets.event_tickets.details

import com.dranotix.tickets.event_tickets.TmxEventTicketsResponseBody

/**
 * The ticket details list (seat, prices, order, terms).
 */
interface TmxTicketDetailsContract {
    interface View {
        fun displayTicketDetails(ticketData: TmxEventTicketsResponseBody.EventTicket)
        fun sendTicketDetailsScreenShownAnalytics(eventId: String)
    }

    interface Presenter {
        fun start()
        val columnCount: Int
    }
}
