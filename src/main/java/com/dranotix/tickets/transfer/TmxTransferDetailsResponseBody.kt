/*
 * Gson shape of the transfer details response: a list of transfers, each with its status,
 * recipient, ticket count and seat range. The wrapper is not Serializable but the item, Recipient
 * and Ticket classes are, so a single transfer can be serialized without it. Every field is
 * nullable or has an initializer, and the nested classes have no-argument constructors, so Gson
 * leaves a missing key at its initial value.
 */
package com.dranotix.tickets.transfer

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The body of the transfers request: the member's transfers of an event.
 */
class TmxTransferDetailsResponseBody(
    @SerializedName("transfers") val transfers: List<TmxTransferDetailItem>? = null
) {
    class TmxTransferDetailItem : Serializable {
        @SerializedName("transfer_id") var transferId: String? = null
        @SerializedName("status") var status: String? = null
        /**
         * Defaults to 0, so a missing key reads as 0 and cannot be told apart from a real zero.
         */
        @SerializedName("ticket_count") var ticketCount: Int = 0
        /**
         * Separate from ticketCount; nothing here keeps the two in step.
         */
        @SerializedName("tickets") var tickets: MutableList<Ticket>? = null
        @SerializedName("recipient") var recipient: Recipient? = null
        @SerializedName("transfer_date") var transferDate: String? = null
        @SerializedName("ref_order_id") var refOrderId: String? = null
        /**
         * The section and row keys land in sectionLabel and rowLabel.
         */
        @SerializedName("section") var sectionLabel: String? = null
        @SerializedName("row") var rowLabel: String? = null
        /**
         * The seat range stays as strings, not numbers.
         */
        @SerializedName("start_seat") val startSeatNumber: String? = null
        @SerializedName("end_seat") val endSeatNumber: String? = null

        /** Who the tickets were sent to. */
        class Recipient : Serializable {
            @JvmField @SerializedName("first_name") var mFirstName: String? = null
            @JvmField @SerializedName("last_name") var mLastName: String? = null
            @SerializedName("email") var email: String? = null
            @SerializedName("phone") var phone: String? = null
        }

        class Ticket : Serializable {
            @SerializedName("section") var sectionLabel: String? = null
            @SerializedName("row") var rowLabel: String? = null
            @SerializedName("seat") var seatLabel: String? = null
            @SerializedName("seat_type") var seatType: String? = null
        }
    }
}
