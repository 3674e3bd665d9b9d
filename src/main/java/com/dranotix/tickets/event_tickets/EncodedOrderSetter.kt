/*
 * Declares one call that takes a whole parsed secure tickets response and returns nothing.
 */
package com.dranotix.tickets.event_tickets

/** Gives the event's host orders the encoded order ids that the secure tickets answer carries. */
interface EncodedOrderSetter {
    fun setEncodedOrderIdToHostOrderIfNeeded(eventTickets: TmxEventTicketsResponseBody)
}
