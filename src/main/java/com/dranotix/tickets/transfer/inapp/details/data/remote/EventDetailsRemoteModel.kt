/*
 * Gson shape of the event details body: counts, flags and tickets as sent, the image and venue
 * wrapped in small objects and the date as the event list's EventDate. Every field defaults to
 * null, so the class has a no-argument constructor, missing keys parse as null, and some keys are
 * renamed, image to eventImage and streaming to streamingEvent.
 */
package com.dranotix.tickets.transfer.inapp.details.data.remote

import com.dranotix.tickets.event_tickets.TmxEventTicketsResponseBody
import com.dranotix.tickets.eventlist.TmxEventListResponseBody
import com.google.gson.annotations.SerializedName

/**
 * The body of an invite's event request: the event and the tickets the invite holds.
 */
data class EventDetailsRemoteModel(
    @SerializedName("name") val name: String? = null,
    @SerializedName("image") val eventImage: EventImage? = null,
    @SerializedName("streaming") val streamingEvent: Boolean? = null,
    @SerializedName("ticket_count") val ticketCount: Int? = null,
    @SerializedName("transfer_count") val transferCount: Int? = null,
    @SerializedName("transfer_complete_count") val transferCompleteCount: Int? = null,
    @SerializedName("transfer_sent_count") val transferSentCount: Int? = null,
    @SerializedName("resale_count") val resaleCount: Int? = null,
    @SerializedName("resale_sold_count") val resaleSoldCount: Int? = null,
    @SerializedName("date") val eventDate: TmxEventListResponseBody.EventDate? = null,
    @SerializedName("venue") val venue: Venue? = null,
    @SerializedName("tickets") val tickets: List<TmxEventTicketsResponseBody.EventTicket>? = null,
) {
    /**
     * Only the url key of the image object is read; Gson skips any others.
     */
    data class EventImage(@SerializedName("url") val eventImageUrl: String? = null)
    /**
     * Only the venue's name is read.
     */
    data class Venue(@SerializedName("name") val venueName: String? = null)
}
