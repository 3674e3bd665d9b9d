package com.dranotix.tickets.eventlist

import com.dranotix.tickets.common.TmxAlertMessageResponseObject
import com.google.gson.annotations.SerializedName

/**
 * The error body of the events list request, with the alert messages to show.
 */
class TmxEventListErrorResponseBody(
    @SerializedName("alert_messages") val alertMessages: List<TmxAlertMessageResponseObject>? = null
)
