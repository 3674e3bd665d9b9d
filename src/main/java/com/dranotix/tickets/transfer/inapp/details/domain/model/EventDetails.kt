/*
 * Holds one event's display data for the in-app transfer details screen, as returned by
 * EventDetailsRepository.
 */
package com.dranotix.tickets.transfer.inapp.details.domain.model

import com.dranotix.tickets.event_tickets.TmxEventTicketsResponseBody
import com.dranotix.tickets.eventlist.TmxEventListResponseBody

/**
 * Every property is nullable, so each one may be absent and callers must handle null.
 */
data class EventDetails(
    val eventName: String?,
    val eventImageLink: String?,
    val streamingEvent: Boolean?,
    val ticketCount: Int?,
    val transferCount: Int?,
    val transferCompleteCount: Int?,
    val transferSentCount: Int?,
    val resaleCount: Int?,
    val resaleSoldCount: Int?,
    val eventVenue: String?,
    val tickets: List<TmxEventTicketsResponseBody.EventTicket>?,
    val date: TmxEventListResponseBody.EventDate?
)
