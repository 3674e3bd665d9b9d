/*
 * Gson classes for the details body. AssignDetailsNetworkImpl reads eventName, imageUrl and
 * tickets field by field, while eventDate and venue reach descriptionExtractor only inside the
 * whole object.
 */
package com.dranotix.tickets.newarchitecture.assign.features.recipient.pending.details.network.model

import com.google.gson.annotations.SerializedName

/**
 * The body of a pending assign's details request.
 */
data class AssignDetailsResponse(
    @SerializedName("event_name") val eventName: String,
    @SerializedName("image_url") val imageUrl: String?,
    @SerializedName("event_date") val eventDate: EventDate,
    @SerializedName("venue") val venue: Venue,
    @SerializedName("tickets") val tickets: List<Ticket>,
) {
    data class Venue(@SerializedName("name") val name: String)
    /**
     * section, row and seat may each be missing; the mapper drops the nulls when it builds a
     * title.
     */
    data class Ticket(
        @SerializedName("section") val section: String?,
        @SerializedName("row") val row: String?,
        @SerializedName("seat") val seat: String?,
        @SerializedName("dependant") val dependant: Boolean,
    )
}

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor. Gson can use it, which
 * leaves a missing key at its default; with no multi_day key, multiDay is false.
 */
data class EventDate(
    @SerializedName("multi_day") val multiDay: Boolean = false,
    @SerializedName("datetime") val datetime: String? = null,
    @SerializedName("date") val date: String? = null,
    @SerializedName("time") val time: String? = null,
    @SerializedName("has_date_override") val hasDateOverride: Boolean = false,
    @SerializedName("has_time_override") val hasTimeOverride: Boolean = false,
    @SerializedName("duration") val duration: Long? = null,
    @SerializedName("timezone") val timezone: String? = null,
    @SerializedName("datetime_utc") val datetimeUtc: String? = null,
    @SerializedName("datetime_offset") val datetimeOffset: String? = null,
    @SerializedName("end_approximate") val endApproximate: Boolean = false,
)
