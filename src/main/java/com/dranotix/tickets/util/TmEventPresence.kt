/*
 * Converts an event-list response event into an Event by passing its fields across one at a time,
 * reading the nested or derived values on the way.
 */
package com.dranotix.tickets.util

import com.dranotix.tickets.Event
import com.dranotix.tickets.eventlist.EventSource
import com.dranotix.tickets.eventlist.TmxEventListResponseBody

/**
 * manageUrl is read through ticketManagement and is null whenever ticketManagement is null, while
 * the same ticketManagement is also passed in whole.
 */
fun TmxEventListResponseBody.TmEvent.toPresenceEvent(): Event {
    val event = this
    // isRttEnabled is true only when source is EventSource.HOST; any other source, including null,
    // gives false.
    return Event(
        eventId = event.eventId,
        tapEventId = event.tapEventId,
        hostEventId = event.hostEventId,
        name = event.eventName,
        eventImage = event.mEventImage,
        manageUrl = event.ticketManagement?.manageUrl,
        archticsEventCode = event.mArchticsEventCode,
        eventStatus = event.eventStatus,
        color = event.mColor,
        eventDate = event.eventDate,
        isPastEvent = event.isPastEvent,
        isRttEnabled = event.source == EventSource.HOST,
        isSeriesChild = event.isSeriesChild,
        isStreamingEvent = event.isStreamingEvent,
        isSportXREvent = event.isSportXREvent,
        promoter = event.mPromoterBranding,
        healthCheck = event.mHealthCheck,
        eventVenue = event.mVenue,
        attraction = event.mAttraction,
        hostOrders = event.hostOrders,
        eventOrderIds = event.eventOrderIds,
        ticketCount = event.mTicketCount,
        f2FExchangeEnabled = event.isF2FExchangeEnabled,
        ticketManagement = event.ticketManagement
    )
}
