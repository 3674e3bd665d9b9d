/*
 * Holds the analytics payload shapes and labels: three property classes that share a token key
 * through a common base, plus enums whose JSON text is set per constant. JSON keys come from Gson
 * @SerializedName annotations, so renaming a Kotlin property leaves the output unchanged, while
 * editing an annotation changes it. Event and posting details are read-only from outside, but
 * account details expose public mutable fields.
 */
package com.dranotix.tickets.eventanalytic

import androidx.compose.runtime.internal.StabilityInferred

import com.google.gson.annotations.SerializedName

object AnalyticsConstants {
    internal const val DEFAULT_BATCH_SIZE = 1
    internal const val DEFAULT_MAX_CACHE_SIZE = 500

    /**
     * Gson includes inherited fields, so every subclass below carries the "token" key next to its
     * own.
     */
    abstract class AnalyticProperties {
        @SerializedName("token")
        var token: String? = null
            /**
             * Outside code can read the value but not assign it, and Gson reads and writes the
             * backing field directly by reflection; the same pattern holds for each private setter
             * below.
             */
            private set
    }

    /**
     * Only eventId comes through the constructor, and every count starts at 0 and type at null.
     */
    @StabilityInferred(parameters = 0)
    class EventDetails(

        @SerializedName("Event ID")
        val eventId: String
    ) : AnalyticProperties() {

        @SerializedName("Type")
        var type: Type? = null
            private set

        @SerializedName("Days To Event")
        var daysToEvent: Int = 0
            private set

        @SerializedName("Ticket Count")
        var ticketCount: Int = 0
            private set

        @SerializedName("VIP Ticket Count")
        var vipTicketCount: Int = 0
            private set

        @SerializedName("Claimed Ticked Count")
        var claimedTicketCount: Int = 0
            private set

        @SerializedName("Posted Ticket Count")
        var postedTicketCount: Int = 0
            private set

        @SerializedName("Transferred Ticket Count")
        var transferredTicketCount: Int = 0
            private set

        @SerializedName("Sold Ticket Count")
        var soldTicketCount: Int = 0
            private set

        @SerializedName("Voided Order Count")
        var voidedOrderCount: Int = 0
            private set

        @SerializedName("Credit Card Entry Ticket Count")
        var creditCardEntryCount: Int = 0
            private set

        @SerializedName("Barcode Entry Ticket Count")
        var barcodeEntryTicketCount: Int = 0
            private set

        @SerializedName("Pick-up Info Ticket Count")
        var willCallCount: Int = 0
            private set

        @SerializedName("Print At Home Ticket Count")
        var printAtHomeCount: Int = 0
            private set

        @SerializedName("Sent by Mail Ticket Count")
        var sentByMailCount: Int = 0
            private set

        @SerializedName("Delayed Entry Ticket Count")
        var delayedEntryTicketCount: Int = 0
            private set
    }

    @StabilityInferred(parameters = 0)
    class PostingDetails : AnalyticProperties() {

        /**
         * Gson writes each constant as its annotation text, so SELLER_CREDIT becomes "Seller
         * Credit".
         */
        enum class PaymentMethod {
            @SerializedName("Debit Card") DEBIT_CARD,
            @SerializedName("ACH") ACH,
            @SerializedName("Seller Credit") SELLER_CREDIT,
            @SerializedName("Personal Check") PERSONAL_CHECK
        }

        /**
         * With no annotations, Gson writes these by constant name, e.g. "VISA".
         */
        enum class RefundMethod {
            VISA, AMEX, MC, DINERS, DISCOVER;

            companion object {
                @JvmStatic
                fun getEnumByString(code: String?): RefundMethod? {
                    for (e in values()) if (e.name.equals(code, ignoreCase = true)) return e
                    return null
                }
            }
        }

        @SerializedName("Posting ID")
        var postingId: String? = null
            private set

        @SerializedName("Listing Price")
        var listingPrice: String? = null
            private set

        @SerializedName("Payment Method")
        var paymentMethod: PaymentMethod? = null
            private set

        @SerializedName("Ticket Count")
        var ticketsNumber: Int = 0
            private set

        @SerializedName("Refund Method")
        var refundMethod: RefundMethod? = null
            private set
    }

    @StabilityInferred(parameters = 0)
    class AccountDetails : AnalyticProperties() {
        @JvmField
        @SerializedName("MFX Event Count")
        var mfxEventCount: Int = 0

        @JvmField
        @SerializedName("3PE Event Count")
        var thirdPartyEventCount: Int = 0

        @JvmField
        @SerializedName("Archtics Event Count")
        var archticsEventCount: Int = 0

        @JvmField
        @SerializedName("Host Event Count")
        var hostEventCount: Int = 0

        @JvmField
        @SerializedName("Event Count")
        var eventCount: Int = 0

        @JvmField
        @SerializedName("Ticket Count")
        var ticketCount: Int = 0

        @JvmField
        @SerializedName("VIP Ticket Count")
        var vipTicketCount: Int = 0

        @JvmField
        @SerializedName("Claimed Ticked Count")
        var claimedTicketCount: Int = 0

        @JvmField
        @SerializedName("Posted Ticket Count")
        var postedTicketCount: Int = 0

        @JvmField
        @SerializedName("Transferred Ticket Count")
        var transferredTicketCount: Int = 0

        @JvmField
        @SerializedName("Sold Ticket Count")
        var soldTicketCount: Int = 0

        @JvmField
        @SerializedName("Order Count")
        var orderCount: Int = 0
    }

    enum class EntryType(val value: String) {
        BARCODE("Barcode"),
        CREDIT_CARD("Credit Card"),
        PICK_UP_INFO("Pick-up Info"),
        PRINT_AT_HOME("Print At Home"),
        SENT_BY_MAIL("Sent by Mail"),
        PRESENCE("Presence"),
        PDF("PDF")
    }

    /**
     * The annotation text and value match for every constant, so JSON and value agree, e.g.
     * THIRD_PARTY gives "3PE".
     */
    enum class Type(val value: String) {
        @SerializedName("Host")
        HOST("Host"),

        @SerializedName("Archtics")
        ARCHTICS("Archtics"),

        @SerializedName("3PE")
        THIRD_PARTY("3PE"),
    }

    /**
     * Same text as the "Ticket Count" keys on ticketCount and ticketsNumber above.
     */
    internal const val EVENT_PARAM_TICKETS_NUMBER = "Ticket Count"
}
