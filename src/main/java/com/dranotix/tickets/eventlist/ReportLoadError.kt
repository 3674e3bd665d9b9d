/*
 * Publishes a load error code and message on the event list bus as an error report.
 */
package com.dranotix.tickets.eventlist

import com.dranotix.tickets.event_tickets.EventListState

internal suspend fun EventsViewModel.reportLoadError(
    errorCode: Int, errorMessage: String
) {
    eventListBusManager.setState(
        EventListState.ReportError(
            false, errorCode, errorMessage
        )
    )
}
