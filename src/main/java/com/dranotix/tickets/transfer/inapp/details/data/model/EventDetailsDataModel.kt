/*
 * Flat event details with every field nullable, the image and venue already reduced to strings.
 */
package com.dranotix.tickets.transfer.inapp.details.data.model

import com.dranotix.tickets.event_tickets.TmxEventTicketsResponseBody
import com.dranotix.tickets.eventlist.TmxEventListResponseBody

/**
 * The date is held twice: eventDate as a string and rawEventDate as the event list's EventDate;
 * mapToDomain keeps only rawEventDate.
 */
data class EventDetailsDataModel(
    val eventName: String?,
    val eventImage: String?,
    val streamingEvent: Boolean?,
    val totalTicketCount: Int?,
    val transferCount: Int?,
    val transferCompleteCount: Int?,
    val transferSentCount: Int?,
    val resaleCount: Int?,
    val resaleSoldCount: Int?,
    val eventDate: String?,
    val venue: String?,
    val tickets: List<TmxEventTicketsResponseBody.EventTicket>?,
    val rawEventDate: TmxEventListResponseBody.EventDate?,
)
