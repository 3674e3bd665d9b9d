/*
 * Folds all of an event's voided orders into a single EventTicket flagged isVoidedOrder, keyed by
 * the event and carrying every usable order id.
 */
package com.dranotix.tickets.event_tickets

import com.dranotix.tickets.eventlist.TmxEventListModel

/** Makes the one ticket that stands for the event's voided orders and names their order ids. */
class VoidTicketMapper {
    fun map(
        voidedOrders: List<TmxEventTicketsResponseBody.HostVoidedOrder>,
        eventInfo: TmxEventListModel.EventInfo
    ): TmxEventTicketsResponseBody.EventTicket = TmxEventTicketsResponseBody.EventTicket().apply {
        isVoidedOrder = true
        // Each order gives mOrderId, or refOrderId when mOrderId is null, and orders with neither
        // are dropped. For example, orders (null,"R1"), ("A",null) and (null,null) give
        // ["R1","A"].
        voidedOrderIds = voidedOrders.mapNotNull { it.mOrderId ?: it.refOrderId }
        // The id is built from the event id, so each event gets one such ticket: event "E7" gives
        // ticket id "voided_E7".
        mTicketId = "voided_" + eventInfo.mEventId
        mEventId = eventInfo.mEventId
        mEventName = eventInfo.mEventName
        source = eventInfo.mSource
        // This comes only from the first order's mOrderId, with no refOrderId fallback, and is
        // null when the list is empty or that order has no mOrderId.
        mOrderId = voidedOrders.firstOrNull()?.mOrderId
    }
}
