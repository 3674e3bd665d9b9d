/*
 * Models an accept-invite JSON body made of a polling key and a polling rate, with field names
 * mapped by SerializedName. fromJson parses a string with Gson, and if Gson throws a
 * RuntimeException, such as on malformed JSON, it logs the error and returns null.
 */
package com.dranotix.tickets.transfer.inapp.polling

import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName
import com.dranotix.tickets.util.Log

data class AcceptInviteResponse(
    @SerializedName("polling_key")
    val pollingKey: String,
    @SerializedName("polling_rate")
    var pollingRate: Long = 5000L
) {

    companion object {
        private val TAG = AcceptInviteResponse::class.java.simpleName

        @JvmStatic
        fun fromJson(response: String): AcceptInviteResponse? {
            return try {
                GsonBuilder().create()
                    .fromJson(response, AcceptInviteResponse::class.java)
            } catch (e: RuntimeException) {
                Log.e(TAG, "Error parsing JSON: " + e.message)
                null
            }
        }
    }
}
