/*
 * Routes an EventListState to one of the view model's refresh calls. ForceEventsRefresh goes to
 * forceEventsRefresh and RefreshEventsList goes to refreshEventList. Each call gets an
 * EventRefreshParams rebuilt field by field from the state's params. Any other state is ignored.
 */
package com.dranotix.tickets.eventlist

import com.dranotix.tickets.event_tickets.EventListState
import com.dranotix.tickets.event_tickets.EventRefreshParams

internal suspend fun EventsViewModel.handleEventListState(state: EventListState) {
    // The else branch keeps the when exhaustive, so adding a new EventListState subtype compiles
    // but does nothing until it gets a branch here.
    when (state) {
        is EventListState.ForceEventsRefresh -> {
            // Copies all six fields of state.params into a new EventRefreshParams. The two
            // branches build identical parameters and differ only in which refresh they call, so a
            // new field must be added to both.
            val forceEventRefreshParams = EventRefreshParams(
                isDeviceConnected = state.params.isDeviceConnected,
                regetMemberInfoIfDirty = state.params.regetMemberInfoIfDirty,
                lastUpdated = state.params.lastUpdated,
                makeIntervalTimeText = state.params.makeIntervalTimeText,
                bannerLine1 = state.params.bannerLine1,
                bannerLine2 = state.params.bannerLine2
            )
            forceEventsRefresh(forceEventRefreshParams)
        }
        is EventListState.RefreshEventsList -> {
            val refreshEventRefreshParams = EventRefreshParams(
                isDeviceConnected = state.params.isDeviceConnected,
                regetMemberInfoIfDirty = state.params.regetMemberInfoIfDirty,
                lastUpdated = state.params.lastUpdated,
                makeIntervalTimeText = state.params.makeIntervalTimeText,
                bannerLine1 = state.params.bannerLine1,
                bannerLine2 = state.params.bannerLine2
            )
            refreshEventList(refreshEventRefreshParams)
        }
        else -> {}
    }
}
