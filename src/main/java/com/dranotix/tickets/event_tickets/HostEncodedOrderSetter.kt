/*
 * Fills in missing encoded order ids on the event's host orders, mutating them in place. It takes
 * the ids from a tickets response, matching either the order id or the legacy order id.
 */
package com.dranotix.tickets.event_tickets

import com.dranotix.tickets.eventlist.TmxEventListModel
import com.dranotix.tickets.eventlist.TmxEventListResponseBody

internal class HostEncodedOrderSetter(val eventInfo: TmxEventListModel.EventInfo) : EncodedOrderSetter {
    override fun setEncodedOrderIdToHostOrderIfNeeded(eventTickets: TmxEventTicketsResponseBody) {
        // Only host orders whose encoded id is null or blank are touched.
        eventInfo.mHostOrders?.filter {
            it.mEncodedOrderId.isNullOrBlank()
        }?.forEach { hostOrder ->
            // Prefer the voided order's id; fall back to a ticket's id when it is missing or blank
            val encodedOrderId = eventTickets.voidedOrders?.firstOrNull {
                containsOrderId(it.mOrderId, hostOrder)
            }?.mEncodedOrderId?.takeIf { it.isNotBlank() } ?: eventTickets.tickets?.firstOrNull {
                containsOrderId(it.mOrderId, hostOrder)
            }?.mEncodedOrderId
            // If neither list matches, null is assigned.
            hostOrder.mEncodedOrderId = encodedOrderId
        }
    }

    /**
     * Equal ids match even when both are null.
     */
    private fun containsOrderId(orderId: String?, hostOrder: TmxEventListResponseBody.HostOrder) =
        orderId == hostOrder.mOrderId || (
            orderId == hostOrder.mLegacyOrderId)
}
