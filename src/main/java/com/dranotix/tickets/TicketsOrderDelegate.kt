/*
 * Host callbacks for loaded data: the raw event list, and one event together with its orders once
 * its tickets arrive.
 */
package com.dranotix.tickets

import com.dranotix.tickets.eventlist.TmxEventListResponseBody

/**
 * Implemented by the host: told when the member's events or an event's tickets were loaded.
 */
interface TicketsOrderDelegate {
    fun didUpdateEvents(events: List<TmxEventListResponseBody.TmEvent>)
    fun didUpdateTickets(eventOrders: EventOrders)
}
