/*
 * Builds transfer endpoint URLs on TMX_BASE_URL plus TMX_URL_CONFIG: a lookup by event id, plain
 * and MFA transfer URLs from a ticket, and a cancel URL for one transfer. Both ticket-based URLs
 * share the query string from toTransferParams, and all values are concatenated as given, without
 * URL encoding.
 */
package com.dranotix.tickets.util

import com.dranotix.tickets.TmxGlobalConstants.TMX_BASE_URL
import com.dranotix.tickets.TmxGlobalConstants.TMX_URL_CONFIG
import com.dranotix.tickets.event_tickets.TmxEventTicketsResponseBody.EventTicket
import com.dranotix.tickets.eventlist.EventSource

internal object TransferUrlUtils {

    @JvmStatic
    fun createArchticsTransferDetailsUrl(eventId: String): String {
        return TMX_BASE_URL + TMX_URL_CONFIG + "/transfers.json?eventId=" + eventId
    }

    @JvmStatic
    fun getTransferUrl(ticket: EventTicket): String {
        return TMX_BASE_URL + TMX_URL_CONFIG + "/transfers.json" + toTransferParams(ticket)
    }

    @JvmStatic
    fun getTransferUrlForMfa(ticket: EventTicket): String {
        return TMX_BASE_URL + TMX_URL_CONFIG + "/mfa/transfers.json" + toTransferParams(ticket)
    }

    @JvmStatic
    fun getCancelTransferUrl(
        transferId: String, orderId: String, streamingEvent: Boolean,
        eventId: String?, eventCode: String?, encodedOrderId: String?
    ): String {
        val stringBuilder = StringBuilder()
        // Required parts come first so each optional parameter can start with "&"; for example
        // transfer "t1", order "o1" and not streaming give
        // ".../transfers/t1.json?orderId=o1&streamingEvent=false".
        stringBuilder.append("$TMX_BASE_URL$TMX_URL_CONFIG/transfers/$transferId.json")
        stringBuilder.append("?orderId=$orderId")
        stringBuilder.append("&streamingEvent=$streamingEvent")

        // Each optional parameter is appended only when it is neither null nor empty.
        if (!eventId.isNullOrEmpty()) {
            stringBuilder.append("&eventId=$eventId")
        }

        if (!eventCode.isNullOrEmpty()) {
            stringBuilder.append("&eventCode=$eventCode")
        }

        if (!encodedOrderId.isNullOrEmpty()) {
            stringBuilder.append("&encodedOrderId=$encodedOrderId")
        }

        return stringBuilder.toString()
    }

    private fun toTransferParams(ticket: EventTicket): String {
        // orderId takes mRefOrderId for HOST tickets and mEventId for every other source,
        // including a null source.
        val eventId: String? = when (ticket.source) {
            EventSource.HOST -> ticket.mRefOrderId
            EventSource.ARCHTICS,
            EventSource.MICROFLEX,
            EventSource.SPORTXR,
            EventSource.THIRD_PARTY,
            EventSource.THIRD_PARTY_PRIMARY,
            EventSource.THIRD_PARTY_AGENT -> ticket.mEventId
            null -> ticket.mEventId
        }
        val stringBuilder = StringBuilder()
        // A null eventId is written as the text "null", because string templates render null that
        // way.
        stringBuilder.append("?orderId=$eventId")
        stringBuilder.append("&streamingEvent=${ticket.mStreamingEvent}")
        // The event code is omitted only when null; an empty code still adds "&eventCode=".
        ticket.mEventCode?.let { stringBuilder.append("&eventCode=$it") }
        return stringBuilder.toString()
    }
}
