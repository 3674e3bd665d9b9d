/*
 * Joins the domain EventDetails with invite data the caller passes in to build the details screen
 * model.
 */
package com.dranotix.tickets.transfer.inapp.details.ui.mapper

import com.dranotix.tickets.eventlist.EventSource
import com.dranotix.tickets.transfer.inapp.details.domain.model.EventDetails
import com.dranotix.tickets.transfer.inapp.details.ui.model.EventDetailUIModel

/**
 * Arguments are positional and must follow EventDetailUIModel's order, invite fields first and
 * then the event's; the transfer and resale counts are not carried over.
 */
fun EventDetails.mapToUI(
    senderName: String?,
    senderLastName: String?,
    senderEmail: String?,
    note: String?,
    eventId: String,
    inviteId: String,
    orderId: String?,
    source: EventSource
) = EventDetailUIModel(
    senderName, senderLastName, senderEmail, note, eventId, inviteId, orderId, source,
    eventName, eventImageLink, streamingEvent, ticketCount, eventVenue, tickets, date
)
