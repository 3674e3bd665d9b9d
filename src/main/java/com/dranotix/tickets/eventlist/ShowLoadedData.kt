/*
 * Hides progress, shows the loaded events, then signals invites loading, with a flag set when the
 * list is empty.
 */
package com.dranotix.tickets.eventlist

import com.dranotix.tickets.event_tickets.EventListState

internal suspend fun EventsViewModel.showLoadedData(data: List<TmxEventListModel.EventInfo>) {
    eventListBusManager.setState(EventListState.DisplayProgress(false))
    displayData(data)
    eventListBusManager.setState(EventListState.LoadInvites(data.isEmpty()))
}
