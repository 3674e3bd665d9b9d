/*
 * Forwards alert messages to the event list bus as a mutable copy; a null list stays null.
 */
package com.dranotix.tickets.eventlist

import com.dranotix.tickets.common.TmxAlertMessageResponseObject
import com.dranotix.tickets.event_tickets.EventListState

internal suspend fun EventsViewModel.sendAlertMessages(alertMessages: List<TmxAlertMessageResponseObject>?) {
    eventListBusManager.setState(EventListState.ProcessTMXAlertMessages(alertMessages?.toMutableList()))
}
