/*
 * Builds Intents that open the order details, sell and transfer pages of the host site in a
 * cookie-aware web view. Each method forms a URL from hostUrl, a fixed path, the event id and the
 * encoded order id, and adds the shared mobile query string. It then passes that URL, cookieUrl,
 * the same fixed tag and the event source to TransferSellOrdersWebView.openWebWithCookie.
 */
package com.dranotix.tickets.event_tickets

import android.content.Context
import android.content.Intent
import com.dranotix.tickets.eventlist.EventSource
import com.dranotix.tickets.util.LocaleHelper

class TicketsTransferSellOrderHandler(
    private val hostUrl: String,
    private val cookieUrl: String,
    private val eventSource: EventSource
): TransferSellOrderHandler {
    private fun getMobileParameters(context: Context): String {
        // The string starts with '?', so it must go at the end of the URL; the language is read
        // from the context's locale on each call.
        return "?f_app=true" +
                "&consent_categories=all" +
                "&consent_vendors=all" +
                "&client_platform=android" +
                "&language=${LocaleHelper.getLocaleForWeb(context)}"
    }

    override fun order(
        context: Context,
        eventId: String,
        encodedOrderId: String?
    ): Intent {
        val orderUrl = "$hostUrl/user/events/upcoming/details/$eventId/$encodedOrderId${getMobileParameters(context)}"
        return TransferSellOrdersWebView.openWebWithCookie(
            context,
            cookieUrl,
            orderUrl,
            "SOTC",
            eventId,
            eventSource
        )
    }

    override fun sell(
        context: Context,
        eventId: String,
        encodedOrderId: String?
    ): Intent {
        val sellUrl = "$hostUrl/user/events/sell/$eventId/$encodedOrderId${getMobileParameters(context)}"
        return TransferSellOrdersWebView.openWebWithCookie(
            context,
            cookieUrl,
            sellUrl,
            "SOTC",
            eventId,
            eventSource
        )
    }

    override fun transfer(
        context: Context,
        eventId: String,
        encodedOrderId: String?
    ): Intent {
        // Only this path segment sets transfer apart from order and sell.
        val transferUrl = "$hostUrl/user/events/details/transfer/$eventId/$encodedOrderId${getMobileParameters(context)}"
        return TransferSellOrdersWebView.openWebWithCookie(
            context,
            cookieUrl,
            transferUrl,
            "SOTC",
            eventId,
            eventSource
        )
    }
}
