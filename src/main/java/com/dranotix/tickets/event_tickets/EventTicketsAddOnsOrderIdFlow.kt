/*
 * Holds the latest published ID in a StateFlow shared across the app, starting empty. Writers call
 * updateOrderId and readers collect moreTicketActionsState; emitting an equal value again does not
 * notify collectors.
 */
package com.dranotix.tickets.event_tickets

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

internal object EventTicketsAddOnsOrderIdFlow {
    private val _moreTicketActionsState = MutableStateFlow("")
    val moreTicketActionsState: StateFlow<String> = _moreTicketActionsState.asStateFlow()

    suspend fun updateOrderId(orderId: String) {
        _moreTicketActionsState.emit(orderId)
    }
}
