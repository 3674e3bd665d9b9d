/*
 * Publishes the log-last-update state on the event list bus.
 */
package com.dranotix.tickets.eventlist

import com.dranotix.tickets.event_tickets.EventListState

internal suspend fun EventsViewModel.logLastUpdate() {
    eventListBusManager.setState(EventListState.LogLastUpdate)
}
