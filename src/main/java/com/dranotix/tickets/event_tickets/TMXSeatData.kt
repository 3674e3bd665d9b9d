/*
 * Holds optional seat restrictions, each one a label paired with a value.
 */
package com.dranotix.tickets.event_tickets

data class TMXSeatData(
        val seatRestrictions: List<SeatRestriction>? // (nullable)
)
{
    data class SeatRestriction(
        val label: String,
        val value: String
    )
}
