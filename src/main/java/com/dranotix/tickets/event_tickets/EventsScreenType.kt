package com.dranotix.tickets.event_tickets

/**
 * Selects which event list a screen shows.
 */
internal enum class EventsScreenType {
    UPCOMING,
    PAST
}
