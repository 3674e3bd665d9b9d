/*
 * Bundles an event's id and name with its full ticket list.
 */
package com.dranotix.tickets.newarchitecture.assign.features.sender.domain.model

data class Event(
    val id: String,
    val name: String,
    val tickets: List<Ticket>
)
