/*
 * Gson model of the events response and of each event inside it, read from JSON by fromJson. Every
 * field is tied to its JSON key by @SerializedName. Every event part is Serializable because
 * EventInfo holds these parts and is parceled through Java serialization. TmEvent holds the
 * values, and its m-prefixed getters are aliases that return the same objects.
 */
package com.dranotix.tickets.eventlist

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The body of the events list request (`/events.json`): the member's events.
 */
class TmxEventListResponseBody(
    @SerializedName("events") val events: List<TmEvent> = emptyList()
) {
    companion object {
        @JvmStatic
        fun fromJson(json: String?): TmxEventListResponseBody? =
            try {
                // Gson returns null for null or empty input and throws on malformed JSON, which
                // the catch turns into null. takeIf also drops a body whose events came out null,
                // as with "events": null. Callers therefore get either null or a body with a
                // non-null list.
                Gson().fromJson(json, TmxEventListResponseBody::class.java)?.takeIf { it.events != null }
            } catch (e: Exception) {
                null
            }
    }

    /**
     * The default values apply when Kotlin constructs an event, while Gson writes JSON values into
     * the fields. As a data class, equality and copy cover only these constructor properties.
     */
    data class TmEvent(
        @SerializedName("id") val eventId: String? = null,
        @SerializedName("tap_id") val tapEventId: String? = null,
        @SerializedName("host_event_id") val hostEventId: String? = null,
        @JvmField @SerializedName("archtics_event_id") val mArchticsEventId: String? = null,
        @SerializedName("name") val eventName: String? = null,
        @SerializedName("image_url") val eventImage: String? = null,
        @JvmField @SerializedName("archtics_event_code") val mArchticsEventCode: String? = null,
        @SerializedName("status") val eventStatus: String? = null,
        @SerializedName("color") val color: String? = null,
        @SerializedName("date") val eventDate: EventDate? = null,
        @SerializedName("is_past") val isPastEvent: Boolean = false,
        @SerializedName("source") val source: EventSource? = null,
        @SerializedName("series_child") val isSeriesChild: Boolean = false,
        @SerializedName("streaming") val isStreamingEvent: Boolean = false,
        @SerializedName("sportxr") val isSportXR: Boolean = false,
        @SerializedName("promoter") val promoterBranding: PromoterBranding? = null,
        @SerializedName("health_check") val healthCheck: HealthCheck? = null,
        @SerializedName("venue") val venue: Venue? = null,
        @SerializedName("attraction") val attraction: Attraction? = null,
        @SerializedName("host_orders") val mHostOrders: List<HostOrder>? = null,
        @SerializedName("host_order_ids") val mHostOrderIds: List<String>? = null,
        @SerializedName("ticket_count") val ticketCount: Int = 0,
        @SerializedName("f2f_exchange_enabled") val isF2FExchangeEnabled: Boolean = false,
        @SerializedName("ticket_management") val ticketManagement: TicketManagement? = null,
        @SerializedName("member_id_filter") val memberIdFilter: String? = null,
        @SerializedName("device_binding_id") val deviceBindingId: String? = null,
    ) : Serializable {
        // Each alias returns the property it names, for example mTicketCount gives ticketCount, so
        // both names read the same value.
        val mEventImage get() = eventImage
        val mColor get() = color
        val isSportXREvent get() = isSportXR
        val mPromoterBranding get() = promoterBranding
        val mHealthCheck get() = healthCheck
        val mVenue get() = venue
        val mAttraction get() = attraction
        val hostOrders get() = mHostOrders
        val eventOrderIds get() = mHostOrderIds
        val mTicketCount get() = ticketCount

        // Declared outside the constructor, so it is left out of equals, hashCode, copy and
        // toString, and is 0 on every event the constructor builds.
        var lastUpdate: Long = 0
    }

    class EventDate(
        multiDay: Boolean = false,
        datetime: String? = null,
        date: String? = null,
        time: String? = null,
        hasDateOverride: Boolean = false,
        hasTimeOverride: Boolean = false,
        duration: Long? = null,
        timezone: String? = null,
        datetimeUtc: String? = null,
        datetimeOffset: String? = null,
        endApproximate: Boolean = false,
    ) : Serializable {
        @JvmField @SerializedName("multi_day") var mIsMultiDayEvent: Boolean = multiDay
        @JvmField @SerializedName("datetime") var mDateTime: String? = datetime
        @JvmField @SerializedName("date") var mDate: String? = date
        @JvmField @SerializedName("time") var mTime: String? = time
        @JvmField @SerializedName("has_date_override") var mHasDateOverride: Boolean = hasDateOverride
        @JvmField @SerializedName("has_time_override") var mHasTimeOverride: Boolean = hasTimeOverride
        /**
         * The override texts and end fields have no constructor parameter. They start null and get
         * a value only from the JSON or a later assignment.
         */
        @JvmField @SerializedName("date_override_text") var mDateOverrideText: String? = null
        @JvmField @SerializedName("time_override_text") var mTimeOverrideText: String? = null
        @JvmField @SerializedName("duration") var mDuration: Long? = duration
        @JvmField @SerializedName("timezone") var mTimeZone: String? = timezone
        @JvmField @SerializedName("datetime_utc") var mDateTimeUtc: String? = datetimeUtc
        @JvmField @SerializedName("datetime_offset") var mDateTimeOffset: String? = datetimeOffset
        @JvmField @SerializedName("end_approximate") var mEndApproximate: Boolean = endApproximate
        @JvmField @SerializedName("end_datetime") var mEndDateTime: String? = null
        @JvmField @SerializedName("end_datetime_utc") var mEndDatetimeUtc: String? = null
        @JvmField @SerializedName("end_date") var mEndDate: String? = null
        @JvmField @SerializedName("end_time") var mEndTime: String? = null
    }

    /**
     * Mutable holder with public fields for Java; every value is null until set.
     */
    class HostOrder : Serializable {
        @JvmField @SerializedName("id") var mOrderId: String? = null
        @JvmField @SerializedName("legacy_id") var mLegacyOrderId: String? = null
        @JvmField @SerializedName("encoded_id") var mEncodedOrderId: String? = null
        @JvmField @SerializedName("status") var mOrderStatus: String? = null
        @JvmField @SerializedName("display_id") var mDisplayOrderId: String? = null
    }

    class HealthCheck : Serializable {
        @JvmField @SerializedName("summary") var mSummary: String? = null
        @JvmField @SerializedName("description") var mDescription: String? = null
        @JvmField @SerializedName("small_icon") var mSmallIcon: String? = null
        @JvmField @SerializedName("learn_more_url") var mLearnMoreUrl: String? = null
    }

    data class PromoterBranding(
        @JvmField @SerializedName("color") val color: String? = null,
        @SerializedName("branded_url_1") val brandedUrl1: String? = null,
        @SerializedName("branded_url_2") val brandedUrl2: String? = null,
        @SerializedName("branded_url_3") val brandedUrl3: String? = null,
    ) : Serializable

    data class TicketManagement(
        @SerializedName("manage_url") val manageUrl: String? = null,
        @SerializedName("manage_enabled") val manageEnabled: Boolean = false
    ) : Serializable

    /**
     * Coordinates are boxed and null when absent, and EventInfo copies them as they are.
     */
    data class Venue(
        @SerializedName("id") val id: String? = null,
        @SerializedName("name") val name: String? = null,
        @SerializedName("details") val details: String? = null,
        @SerializedName("country") val country: String? = null,
        @SerializedName("latitude") val latitude: Float? = null,
        @SerializedName("longitude") val longitude: Float? = null
    ) : Serializable

    data class Attraction(
        @SerializedName("id") val id: String? = null,
        @SerializedName("name") val name: String? = null
    ) : Serializable
}
