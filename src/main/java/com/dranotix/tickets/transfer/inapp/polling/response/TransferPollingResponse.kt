/*
 * Models the three kinds of polling result. Each subtype passes its own status field up as the
 * shared status, so callers can branch on it without checking the subtype.
 */
package com.dranotix.tickets.transfer.inapp.polling.response

import com.google.gson.annotations.SerializedName
import com.dranotix.tickets.eventlist.EventSource

sealed class TransferPollingResponse(val status: PollingTransferStatus) {
    /**
     * Only Accept binds JSON keys explicitly. Here the key "tickets" fills pollingTickets,
     * pollingRate is mutable with a default of 5000, and inviteId has no default.
     */
    data class Accept(
        @SerializedName("acceptTransferStatus")
        val acceptTransferStatus: PollingTransferStatus,
        @SerializedName("pollingKey")
        val pollingKey: String,
        @SerializedName("source")
        val source: EventSource,
        @SerializedName("tickets")
        val pollingTickets: List<PollingTicket>?,
        @SerializedName("ticketIds")
        val ticketIds: List<String>?,
        var pollingRate: Long = 5000L,
        val inviteId: String
    ) : TransferPollingResponse(acceptTransferStatus)

    /**
     * Has no SerializedName annotations, so any Gson mapping uses the property names as they
     * stand.
     */
    data class Create(
        val pollingKey: String,
        val transferReference: String,
        val transferStatus: PollingTransferStatus,
        val unprocessedOrder: UnprocessedOrder
    ) : TransferPollingResponse(transferStatus)

    /**
     * Same shape as Create, plus an error field.
     */
    data class Cancel(
        val error: String,
        val pollingKey: String,
        val transferReference: String,
        val transferStatus: PollingTransferStatus,
        val unprocessedOrder: UnprocessedOrder
    ) : TransferPollingResponse(transferStatus)
}
