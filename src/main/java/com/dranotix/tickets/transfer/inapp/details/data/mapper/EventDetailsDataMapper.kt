/*
 * Turns the event details data model into the domain EventDetails, renaming fields along the way.
 */
package com.dranotix.tickets.transfer.inapp.details.data.mapper

import com.dranotix.tickets.transfer.inapp.details.data.model.EventDetailsDataModel
import com.dranotix.tickets.transfer.inapp.details.domain.model.EventDetails

/**
 * totalTicketCount becomes ticketCount and venue eventVenue; date takes rawEventDate, so the
 * string eventDate is dropped.
 */
fun EventDetailsDataModel.mapToDomain() = EventDetails(
    eventName = eventName,
    eventImageLink = eventImage,
    streamingEvent = streamingEvent,
    ticketCount = totalTicketCount,
    transferCount = transferCount,
    transferCompleteCount = transferCompleteCount,
    transferSentCount = transferSentCount,
    resaleCount = resaleCount,
    resaleSoldCount = resaleSoldCount,
    eventVenue = venue,
    tickets = tickets,
    date = rawEventDate
)
