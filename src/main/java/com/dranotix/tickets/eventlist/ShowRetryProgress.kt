/*
 * Turns the event list's progress indicator on.
 */
package com.dranotix.tickets.eventlist

import com.dranotix.tickets.event_tickets.EventListState

internal suspend fun EventsViewModel.showRetryProgress() {
    eventListBusManager.setState(EventListState.DisplayProgress(true))
}
