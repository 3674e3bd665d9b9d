/*
 * Reports the event list as empty through the bus manager. It is a suspend extension of
 * EventsViewModel, so it must run in a coroutine.
 */
package com.dranotix.tickets.eventlist

import com.dranotix.tickets.event_tickets.EventListState

internal suspend fun EventsViewModel.loadEmptyEventsState() {
    // No events could be loaded and none are cached: the list reports itself empty.
    eventListBusManager.setState(EventListState.ReportError(isEmpty = true))
}
