/*
 * Lists the screen states of accepting a ticket: idle, loading, accepted or failed.
 */
package com.dranotix.tickets.transfer.inapp.details.presentation

internal sealed class EventDetailsScreenState {
    object Idle: EventDetailsScreenState()
    /**
     * The failed state keeps the invite id alongside the error message.
     */
    data class Error(
        val errorMsg: String,
        val inviteId: String,
    ): EventDetailsScreenState()
    object Loading: EventDetailsScreenState()
    object Accepted: EventDetailsScreenState()
}
