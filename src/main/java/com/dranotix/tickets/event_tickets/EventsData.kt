/*
 * Pairs upcoming and past event data, either of which may be null.
 */
package com.dranotix.tickets.event_tickets

data class EventsData(
    val upcomingEvents: EventData?,
    val pastEvents: EventData?
)
