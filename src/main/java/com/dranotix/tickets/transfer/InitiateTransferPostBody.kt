/*
 * Holds the JSON body for starting a transfer, with snake_case keys mapped by Gson
 * @SerializedName. Every field is nullable and defaults to null, so callers fill in only what
 * applies.
 */
package com.dranotix.tickets.transfer

import com.google.gson.annotations.SerializedName

data class InitiateTransferPostBody(
    @SerializedName("event_id")
    var eventId: String? = null,

    @SerializedName("order_token")
    var orderToken: String? = null,

    @SerializedName("encoded_order_id")
    var encodedOrderId: String? = null,

    @SerializedName("seat_transfer_ids")
    var seatTransferIds: List<String>? = null,

    @SerializedName("ticket_ids")
    var ticketIds: List<String>? = null,

    @SerializedName("is_display_price")
    var isDisplayPrice: Boolean? = null,

    @SerializedName("note")
    var note: String? = null,

    @SerializedName("recipient")
    var recipient: TransferRecipient? = null
) {

    /**
     * A nested recipient object. All four contact fields are nullable and have no defaults, so
     * each must be passed explicitly.
     */
    data class TransferRecipient(
        @SerializedName("first_name")
        var firstName: String?,

        @SerializedName("last_name")
        var lastName: String?,

        @SerializedName("email")
        var email: String?,

        @SerializedName("phone")
        var phone: String?
    )
}
