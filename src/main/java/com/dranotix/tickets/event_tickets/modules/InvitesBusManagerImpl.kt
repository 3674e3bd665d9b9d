/*
 * Backs the invites bus with two in-memory shared flows, one for events and one for state, each
 * exposed to collectors only as a read-only SharedFlow.
 */
package com.dranotix.tickets.event_tickets.modules

import com.dranotix.tickets.transfer.inapp.invites.presentation.InvitesState
import com.dranotix.tickets.transfer.inapp.invites.ui.InvitesEvents
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/***
 * Implementation for Manager class for communication between Digital Ticket UI and Invites
 */
class InvitesBusManagerImpl : InvitesBusManager {

    /**
     * Replay of 1 hands a late collector the latest state; with no extra buffer, an emit can
     * suspend while a slow collector lags.
     */
    private val _states = MutableSharedFlow<InvitesState>(
        replay = 1,
        extraBufferCapacity = 0
    )

    /**
     * Keeps the last five events, so a collector that subscribes later still receives them.
     */
    private val _events = MutableSharedFlow<InvitesEvents>(
        replay = 5,
        extraBufferCapacity = 0
    )

    override val events: SharedFlow<InvitesEvents> = _events.asSharedFlow()
    override val states: SharedFlow<InvitesState> = _states.asSharedFlow()

    override suspend fun dispatchEvent(event: InvitesEvents) {
        _events.emit(event)
    }

    override suspend fun setState(state: InvitesState) {
        _states.emit(state)
    }

}
