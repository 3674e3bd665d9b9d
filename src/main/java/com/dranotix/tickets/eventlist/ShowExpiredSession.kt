/*
 * Hides the progress indicator, then switches the event list to its expired-session state.
 */
package com.dranotix.tickets.eventlist

import com.dranotix.tickets.event_tickets.EventListState

internal suspend fun EventsViewModel.showExpiredSession() {
    val busManager = eventListBusManager
    busManager.setState(EventListState.DisplayProgress(false))
    busManager.setState(EventListState.ShowExpiredSession)
}
