/*
 * Forwards each state passed to setState to every collector of state through one shared flow,
 * exposed read-only.
 */
package com.dranotix.tickets.event_tickets

import androidx.compose.runtime.internal.StabilityInferred

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

@StabilityInferred(parameters = 0)
class EventListBusManagerImpl : EventListBusManager {
    /**
     * The first argument is the replay count, so a new collector first receives up to the five
     * most recent states.
     */
    private val _state = MutableSharedFlow<EventListState>(5)
    override val state: SharedFlow<EventListState> = _state.asSharedFlow()

    override suspend fun setState(state: EventListState) {
        _state.emit(state)
    }
}
