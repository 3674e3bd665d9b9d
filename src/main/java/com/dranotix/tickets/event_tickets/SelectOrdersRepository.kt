/*
 * A holder of order data, saved by one side and read by another.
 */
package com.dranotix.tickets.event_tickets

/** The orders the order picker offers, handed to it before it is shown. */
interface SelectOrdersRepository {
    fun getOrders(): List<OrderData>

    fun saveOrders(orders: List<OrderData>)
}
