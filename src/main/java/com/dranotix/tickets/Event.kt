package com.dranotix.tickets

import com.dranotix.tickets.eventlist.TmxEventListResponseBody
import java.io.Serializable

/**
 * An event of the member as the SDK hands it to the host app.
 */
data class Event(
    val eventId: String?,
    val tapEventId: String?,
    val hostEventId: String?,
    val name: String?,
    val eventImage: String?,
    val manageUrl: String?,
    val archticsEventCode: String?,
    val eventStatus: String?,
    val color: String?,
    val eventDate: TmxEventListResponseBody.EventDate?,
    val isPastEvent: Boolean,
    val isRttEnabled: Boolean,
    val isSeriesChild: Boolean,
    val isStreamingEvent: Boolean,
    val isSportXREvent: Boolean,
    val promoter: TmxEventListResponseBody.PromoterBranding?,
    val healthCheck: TmxEventListResponseBody.HealthCheck?,
    val eventVenue: TmxEventListResponseBody.Venue?,
    val attraction: TmxEventListResponseBody.Attraction?,
    val hostOrders: List<TmxEventListResponseBody.HostOrder>?,
    val eventOrderIds: List<String>?,
    val ticketCount: Int,
    val f2FExchangeEnabled: Boolean,
    val ticketManagement: TmxEventListResponseBody.TicketManagement?,
) : Serializable
