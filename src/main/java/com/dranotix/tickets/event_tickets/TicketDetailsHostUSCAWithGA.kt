/*
 * Carries one section string as an immutable value type.
 */
package com.dranotix.tickets.event_tickets

data class TicketDetailsHostUSCAWithGA(
        val section: String
)
