/*
 * Each Ticket carries a display title and the isDependant flag; eventImage may be null.
 */
package com.dranotix.tickets.newarchitecture.assign.features.recipient.pending.details.domain.model

/**
 * A pending assign as its details sheet shows it: the event and the tickets assigned.
 */
data class AssignDetails(
    val eventImage: String?,
    val eventTitle: String,
    val eventDescription: String,
    val tickets: List<Ticket>,
) {
    data class Ticket(val title: String, val isDependant: Boolean)
}
