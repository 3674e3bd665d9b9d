/*
 * Two values selecting between the upcoming and past event screens.
 */
package com.dranotix.tickets.event_tickets

enum class EventsScreenType {
    UPCOMING,
    PAST
}
