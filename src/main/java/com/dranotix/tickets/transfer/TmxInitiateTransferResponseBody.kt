/*
 * Gson shape of the initiate-transfer response: polling key, status, rate and transfer URL, plus
 * recipient fields that may also be filled in after parsing. All fields default to null, so a
 * missing key parses as null.
 */
package com.dranotix.tickets.transfer

import com.dranotix.tickets.transfer.inapp.polling.response.PollingTransferStatus
import com.google.gson.annotations.SerializedName

/**
 * The answer to a started transfer; the recipient, note and recipient type are copied in from
 * what was sent, and the polling rate from the response header.
 */
data class TmxInitiateTransferResponseBody(
    @SerializedName("pollingKey") val pollingKey: String? = null,
    @SerializedName("transferStatus") val pollingStatus: PollingTransferStatus? = null,
    @SerializedName("transferUrl") val transferUrl: String? = null,
    @SerializedName("pollingRateMs") val pollingRateMs: Long? = null,
    @SerializedName("recipient") val recipient: InitiateTransferPostBody.TransferRecipient? = null,
    @SerializedName("note") val note: String? = null,
    @SerializedName("transferRecipientType") val transferRecipientType: TransferRecipientType? = null,
) {
    /**
     * Read-only alias of pollingRateMs in milliseconds; it changes only through copy() and is null
     * when neither the body nor a copy set it.
     */
    val pollingRate: Long? get() = pollingRateMs
    /**
     * Alias of transferRecipientType, null under the same conditions.
     */
    val transferType: TransferRecipientType? get() = transferRecipientType
}
