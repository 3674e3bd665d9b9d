/*
 * Publishes an error report that sets only isEmpty, to false, on the event list bus.
 */
package com.dranotix.tickets.eventlist

import com.dranotix.tickets.event_tickets.EventListState

internal suspend fun EventsViewModel.reportUnknownError() {
    eventListBusManager.setState(
        EventListState.ReportError(
            isEmpty = false
        )
    )
}
