/*
 * Holds an event's attractions and venues, each identified only by an id string.
 */
package com.dranotix.tickets.event_tickets.modules.model

data class EventDetails(
    val attractions: List<Attractions>,
    val venues: List<Venues>
) {
    data class Attractions(val id: String)

    data class Venues(val id: String)
}
