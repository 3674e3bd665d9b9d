/*
 * Gson shape of the cancel-transfer response: a polling key and status for following the
 * cancellation, plus a poll rate. Every field defaults to null, so a body missing any key still
 * parses, and the JSON key transferStatus lands in pollingStatus.
 */
package com.dranotix.tickets.transfer

import com.dranotix.tickets.transfer.inapp.polling.response.PollingTransferStatus
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.annotations.SerializedName

/** The answer to a cancelled transfer; the polling rate comes from the response header. */
data class TmxCancelTransferResponseBody(
    @SerializedName("pollingKey") val pollingKey: String? = null,
    @SerializedName("transferStatus") val pollingStatus: PollingTransferStatus? = null,
    @SerializedName("pollRateMilliseconds") val pollRateMilliseconds: Long? = null,
) {
    companion object {
        /** Null for an empty or unreadable body. */
        fun fromJson(json: String?): TmxCancelTransferResponseBody? = try {
            Gson().fromJson(json, TmxCancelTransferResponseBody::class.java)
        } catch (e: JsonSyntaxException) {
            // Only syntax errors are caught; any other exception from Gson reaches the caller.
            null
        }
    }
}
