/*
 * Describes the JSON shape of the invites endpoint and parses a response body into a list of these
 * records with Gson. Properties are filled by Gson's reflective mapping of matching key names.
 * Gson does not enforce Kotlin nullability, so a missing key can leave a non-null property null.
 */
package com.dranotix.tickets.transfer.inapp.invites.remote.model

import androidx.annotation.VisibleForTesting
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dranotix.tickets.eventlist.EventSource

@VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
internal data class InvitesResponse(
    val creationDatetime: String,
    val events: List<EventResponse>,
    val expirationDatetime: String,
    val id: String,
    val note: String,
    val sender: SenderResponse,
    val status: String,
    val source: EventSource,
    val orderId: String?
) {
    internal data class EventResponse(
        val id: String,
        val hostEventId: String
    )

    internal data class SenderResponse(
        val email: String?,
        val firstName: String?,
        val lastName: String?,
        val memberType: String
    )
}

@VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
internal fun String.invitesResponsefromJson(): List<InvitesResponse> {
    // The anonymous TypeToken subclass keeps the List element type at runtime, so Gson builds
    // InvitesResponse objects instead of generic maps.
    val type = object : TypeToken<List<InvitesResponse>>() {}.type

    // Invalid JSON throws here, and processBackendResponse turns that into a cancelled call.
    return Gson().fromJson(this, type)
}
