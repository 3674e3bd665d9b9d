/*
 * Gson fills this class from the JSON keys named in SerializedName, and toData maps it to the data
 * layer's record.
 */
package com.dranotix.tickets.newarchitecture.assign.features.recipient.pending.common.network.model

import com.dranotix.tickets.newarchitecture.assign.features.recipient.pending.common.data.model.PendingAssignEntity
import com.google.gson.annotations.SerializedName

/**
 * One pending assign of the `assigns/pending.json` response.
 */
data class PendingAssignResponse(
    @SerializedName("assign_id") val assignId: String,
    @SerializedName("event_id") val eventId: String,
    @SerializedName("source") val source: String,
    @SerializedName("ticket_count") val ticketCount: Int,
    @SerializedName("event_name") val eventName: String,
    @SerializedName("image_url") val imageUrl: String?,
    @SerializedName("event_time") val eventTime: String,
    @SerializedName("venue_name") val venueName: String,
    @SerializedName("venue_address") val venueAddress: Address?,
)

/**
 * Renames eventName to eventTitle and eventTime to time, and keeps only the city from the address.
 * A null venueAddress gives an empty city rather than null, so the record's city is never null.
 */
fun PendingAssignResponse.toData(): PendingAssignEntity = PendingAssignEntity(
    eventId = eventId,
    assignId = assignId,
    source = source,
    ticketCount = ticketCount,
    eventTitle = eventName,
    imageUrl = imageUrl,
    time = eventTime,
    venueName = venueName,
    city = venueAddress?.city.orEmpty(),
)
