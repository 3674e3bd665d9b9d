package com.dranotix.tickets.event_tickets.modules

import com.dranotix.tickets.transfer.inapp.invites.presentation.InvitesState
import com.dranotix.tickets.transfer.inapp.invites.ui.InvitesEvents
import kotlinx.coroutines.flow.SharedFlow

/***
 * Manager class for communication between Digital Ticket UI and Invites
 */
interface InvitesBusManager {
    /**
     * Returns common shared flow which emits the invites module events
     */
    val events: SharedFlow<InvitesEvents>

    /**
     * Dispatch an event to notify it
     */
    suspend fun dispatchEvent(event: InvitesEvents)

    /**
     * Returns common shared flow which emits the invites module state
     */
    val states: SharedFlow<InvitesState>

    /**
     * Emit the state update event
     */
    suspend fun setState(state: InvitesState)
}
