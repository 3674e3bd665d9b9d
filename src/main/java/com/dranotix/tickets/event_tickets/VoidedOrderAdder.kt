/*
 * Declares the step that turns a tickets response's voided orders into a ticket of their own.
 */
package com.dranotix.tickets.event_tickets

/** Shows the event's voided orders as a ticket of their own among the tickets. */
interface VoidedOrderAdder {
    fun setupTicketAsVoidedOrderIfNeeded(eventTickets: TmxEventTicketsResponseBody)
}
