package com.dranotix.tickets

/**
 * What a headless order-tickets request of the host needs: the event, the order and who is told.
 */
class EventTicketsConfiguration(
    var psdkEvent: Event? = null,
    var orderId: String? = null,
    var eventTicketsListener: EventTicketsManager.EventTicketsListener? = null
)
