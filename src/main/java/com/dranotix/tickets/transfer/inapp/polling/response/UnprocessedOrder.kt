/*
 * Holds the tickets of one order together with its event id and order id.
 */
package com.dranotix.tickets.transfer.inapp.polling.response

data class UnprocessedOrder(
    val eventId: String,
    val orderId: String,
    val tickets: List<PollingTicket>
)
