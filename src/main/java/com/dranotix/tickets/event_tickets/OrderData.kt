/*
 * Pairs an order with its tickets and picks out the orders that have something to send or sell. An
 * order stays when any single ticket has exactly the case-sensitive status AVAILABLE, and a null
 * status never matches. As a data class, two OrderData are equal when their orders are equal and
 * their tickets match by ticket id.
 */
package com.dranotix.tickets.event_tickets

import com.dranotix.tickets.event_tickets.TmxEventTicketsResponseBody.EventTicket

/**
 * An order of the event with its tickets (kept as JSON in the orders preferences).
 */
data class OrderData(val order: Order?, val tickets: List<EventTicket>) {
    fun toOrderInfo(): Order? = order

    fun toPresenceTickets(): List<EventTicket> = tickets
}

/** The orders with at least one ticket that can be sent (transfer status "AVAILABLE"). */
fun filterByTransferElegible(orders: List<OrderData>): List<OrderData> =
    orders.filter { order -> order.tickets.any { it.mTransferStatus == "AVAILABLE" } }

/** The orders with at least one ticket that can be sold (posting status "AVAILABLE"). */
fun filterByResaleElegible(orders: List<OrderData>): List<OrderData> =
    orders.filter { order -> order.tickets.any { it.mPostingStatus == "AVAILABLE" } }
