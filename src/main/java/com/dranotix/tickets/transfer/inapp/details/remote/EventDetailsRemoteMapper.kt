/*
 * Converts the network model of an event's details into the data model. Counts and tickets are
 * copied as they are, while the image URL and venue name come from nested objects and are null
 * when those objects are absent. The raw event date is kept next to a version formatted with the
 * given context.
 */
package com.dranotix.tickets.transfer.inapp.details.remote

import android.content.Context
import com.dranotix.tickets.transfer.inapp.details.data.model.EventDetailsDataModel
import com.dranotix.tickets.transfer.inapp.details.data.remote.EventDetailsRemoteModel
import com.dranotix.tickets.util.DateUtil

fun EventDetailsRemoteModel.mapToData(context: Context) =
    EventDetailsDataModel(
        eventName = name,
        eventImage = eventImage?.eventImageUrl,
        streamingEvent = streamingEvent,
        totalTicketCount = ticketCount,
        transferCount = transferCount,
        transferCompleteCount = transferCompleteCount,
        transferSentCount = transferSentCount,
        resaleCount = resaleCount,
        resaleSoldCount = resaleSoldCount,
        eventDate = DateUtil.getFormattedDate(context, eventDate),
        venue = venue?.venueName,
        tickets = tickets,
        rawEventDate = eventDate
    )
