package com.dranotix.tickets

import com.dranotix.tickets.eventlist.TmxEventListResponseBody

/**
 * An event with its orders, as handed to the host's delegates.
 */
data class EventOrders(
    val eventOrder: TmxEventListResponseBody.TmEvent,
    val orders: List<TicketsModuleDelegate.Order>
)
