/*
 * Holds one ticket entry from a polling response, with each field bound by Gson to its JSON key.
 */
package com.dranotix.tickets.transfer.inapp.polling.response

import com.google.gson.annotations.SerializedName

data class PollingTicket(
    @SerializedName("id")
    val id: String,
    @SerializedName("status")
    val status: Int,
    @SerializedName("message")
    val message: String
)
