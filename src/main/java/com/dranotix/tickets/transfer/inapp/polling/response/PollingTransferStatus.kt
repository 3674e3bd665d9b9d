/*
 * Lists the states a polled transfer can report, with Gson matching each constant to the identical
 * JSON string.
 */
package com.dranotix.tickets.transfer.inapp.polling.response

import com.google.gson.annotations.SerializedName

enum class PollingTransferStatus {
    @SerializedName("ACCEPTED")
    ACCEPTED,
    @SerializedName("COMPLETED")
    COMPLETED,
    @SerializedName("FAILED")
    FAILED,
}
