package com.dranotix.tickets.event_tickets

import com.dranotix.tickets.eventlist.EventSource
import com.dranotix.tickets.eventlist.TmxEventListResponseBody
import com.dranotix.tickets.resale.TmxPostingDetailsResponseBody
import com.dranotix.tickets.transfer.TmxTransferDetailsResponseBody
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The body of the secure tickets request (`/events/securetickets(/{eventId}).json`): the member's
 * tickets, the voided host orders and the tickets the backends failed to give.
 */
class TmxEventTicketsResponseBody(
    @SerializedName("tickets") val tickets: List<EventTicket>? = null,
    @SerializedName("voided_orders") val voidedOrders: List<HostVoidedOrder>? = null,
    @SerializedName("failed") val failed: List<FailedTicket>? = null,
) {
    companion object {
        @JvmStatic
        fun fromJson(json: String?): TmxEventTicketsResponseBody? =
            try {
                Gson().fromJson(json, TmxEventTicketsResponseBody::class.java)
            } catch (e: Exception) {
                null
            }
    }

    class EventTicket(
        sectionLabel: String? = null,
        rowLabel: String? = null,
        seatLabel: String? = null,
        sectionOverride: SuppressedLabel? = null,
        rowOverride: SuppressedLabel? = null,
        seatOverride: SuppressedLabel? = null,
    ) : Serializable {
        @JvmField @SerializedName("ticket_id") var mTicketId: String? = null
        @JvmField @SerializedName("order_id") var mOrderId: String? = null
        @JvmField @SerializedName("ref_order_id") var mRefOrderId: String? = null
        @JvmField @SerializedName("event_id") var mEventId: String? = null
        @SerializedName("tap_event_id") var tapEventId: String? = null
        @SerializedName("ref_event_id") var refEventId: String? = null
        @JvmField @SerializedName("event_code") var mEventCode: String? = null
        @JvmField @SerializedName("event_name") var mEventName: String? = null
        @JvmField @SerializedName("event_date") var mEventDate: TmxEventListResponseBody.EventDate? = null
        @JvmField @SerializedName("section") var mSectionLabel: String? = sectionLabel
        @JvmField @SerializedName("row") var mRowLabel: String? = rowLabel
        @JvmField @SerializedName("seat") var mSeatLabel: String? = seatLabel
        @JvmField @SerializedName("section_override") var mSectionLabelOverride: SuppressedLabel? = sectionOverride
        @JvmField @SerializedName("row_override") var mRowLabelOverride: SuppressedLabel? = rowOverride
        @JvmField @SerializedName("seat_override") var mSeatLabelOverride: SuppressedLabel? = seatOverride
        @JvmField @SerializedName("general_admission") var mGeneralAdmission: Boolean = false
        @JvmField @SerializedName("seat_from") var mThirdPartySeatFrom: String? = null
        @JvmField @SerializedName("seat_thru") var mThirdPartySeatThru: String? = null
        @JvmField @SerializedName("seat_qty") var mThirdPartySeatQty: Int = 0
        @JvmField @SerializedName("seat_type") var mSeatType: String? = null
        @JvmField @SerializedName("transfer_status") var mTransferStatus: String? = null
        @JvmField @SerializedName("transfer") var mTransfer: TmxTransferDetailsResponseBody.TmxTransferDetailItem? = null
        @JvmField @SerializedName("posting_status") var mPostingStatus: String? = null
        @JvmField @SerializedName("posting_id") var mPostingId: String? = null
        @JvmField @SerializedName("seat_posting_id") var mSeatPostingId: String? = null
        @JvmField @SerializedName("posting") var mPosting: TmxPostingDetailsResponseBody.TmxPostingItem? = null
        @JvmField @SerializedName("resale_listed_count") var mResaleListedCount: Int = 0
        @JvmField @SerializedName("third_party_resale") var mThirdPartyResale: Boolean = false
        @JvmField @SerializedName("streaming_event") var mStreamingEvent: Boolean = false
        @JvmField @SerializedName("ticket_type") var mTicketTypeName: String? = null
        @SerializedName("source") var source: EventSource? = null
        @SerializedName("member_id_filter") var memberIdFilter: String? = null

        /** The kind of ticket, from its type name. */
        val mTicketType: TicketType
            get() = when {
                mTicketTypeName.equals("VIP", true) -> TicketType.Vip
                mTicketTypeName.equals("UPSELL", true) -> TicketType.Upsell
                else -> TicketType.Standard
            }

        fun isSeatTypeGA(): Boolean = mSeatType.equals("GA", true)

        /** A seat label the event shows instead of the ticket's own, or hides. */
        data class SuppressedLabel(
            @SerializedName("suppressed") val mSuppressed: Boolean = false,
            @SerializedName("value") val mValue: String? = null
        ) : Serializable

        sealed class TicketType : Serializable {
            object Standard : TicketType()
            object Vip : TicketType()
            object Upsell : TicketType()
        }
    }

    class HostVoidedOrder : Serializable {
        @JvmField @SerializedName("ref_order_id") var refOrderId: String? = null
    }

    class FailedTicket(
        @SerializedName("service") val service: String? = null,
        @SerializedName("operation") val operation: String? = null,
        @SerializedName("ref_id") val refId: String? = null,
        @SerializedName("response_body") val responseBody: ErrorBody? = null,
    ) : Serializable {
        class ErrorBody(@SerializedName("status_code") val statusCode: Int? = null) : Serializable
    }

    class BreakdownPrice(@SerializedName("currency") val currency: String? = null) : Serializable
}
