package com.dranotix.tickets.event_tickets

import kotlinx.coroutines.flow.SharedFlow

/**
 * Small dispatcher for State change in EventList screens
 */
interface EventListBusManager {
    /**
     * Shared stream of EventList state changes for all collectors.
     */
    val state: SharedFlow<EventListState>

    suspend fun setState(state: EventListState)
}
