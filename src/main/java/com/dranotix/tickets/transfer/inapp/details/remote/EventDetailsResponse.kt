/*
 * Parses a JSON string into the event-details remote model with Gson; malformed input throws,
 * which the API's runCatching passes to the caller.
 */
package com.dranotix.tickets.transfer.inapp.details.remote

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dranotix.tickets.transfer.inapp.details.data.remote.EventDetailsRemoteModel

fun String.eventDetailsFromJson(): EventDetailsRemoteModel {
    val gson = Gson()
    val type = object : TypeToken<EventDetailsRemoteModel>() {}.type
    return gson.fromJson(this, type)
}
