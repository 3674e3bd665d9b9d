package com.dranotix.tickets.eventlist

/**
 * What the ticket prefetch needs of an event: its ids, orders and source.
 */
class ShortEvent(event: TmxEventListResponseBody.TmEvent) {
    val eventId: String? = event.eventId
    val tapEventId: String? = event.tapEventId
    val hostOrders: List<TmxEventListResponseBody.HostOrder>? = event.hostOrders
    val source: EventSource? = event.source
    val memberIdFilter: String? = event.memberIdFilter
    val isChild: Boolean = event.isSeriesChild
}
