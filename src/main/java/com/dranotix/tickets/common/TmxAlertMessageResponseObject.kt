/*
 * Gson model of a server alert, with its action titles and trigger point.
 */
package com.dranotix.tickets.common

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * An alert message the server sends with a response, shown once as a dialog.
 */
data class TmxAlertMessageResponseObject(
    @SerializedName("title") val title: String?,
    @SerializedName("body") val body: String?,
    @SerializedName("actions") val actions: List<Action>?,
    @SerializedName("meta") val meta: Meta?
) : Serializable {
    /**
     * Nested types must also be Serializable, or serializing the alert fails.
     */
    data class Action(@SerializedName("title") val actionTitle: String?) : Serializable
    data class Meta(@SerializedName("trigger_point") val triggerPoint: String?) : Serializable
}
