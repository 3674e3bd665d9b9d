/*
 * Loads one event's secure tickets with a single GET through the shared request queue. It keeps
 * only the tickets of the requested order, and reports either the list or an error to the caller's
 * listener.
 */
package com.dranotix.tickets

import android.content.Context
import com.android.volley.Request
import com.dranotix.tickets.event_tickets.TmxEventTicketsResponseBody
import com.dranotix.tickets.network.TmxNetworkRequest
import com.dranotix.tickets.network.TmxNetworkRequestListener
import com.dranotix.tickets.network.TmxNetworkRequestQueue
import com.dranotix.tickets.network.TmxNetworkResponseErrorListener
import com.dranotix.tickets.network.TmxNetworkResponseListener

/**
 * Headless tickets for the host: loads the tickets of one order of an event.
 */
class EventTicketsManager(private val context: Context) {

    interface EventTicketsListener {
        fun onTicketsLoaded(tickets: List<TmxEventTicketsResponseBody.EventTicket>)
        fun onError(statusCode: Int, error: String?)
    }

    fun getOrderTickets(psdkEvent: Event, orderId: String, listener: EventTicketsListener) {
        val url = TmxGlobalConstants.TMX_BASE_URL + TmxGlobalConstants.TMX_URL_CONFIG +
            "/events/securetickets/" + psdkEvent.eventId + ".json"
        val requestListener = object : TmxNetworkRequestListener {
            override fun onResponse(response: String?) {
                val body = TmxEventTicketsResponseBody.fromJson(response)
                // A body that cannot be parsed is reported with status -1, and the raw response is
                // passed as the error text.
                if (body == null) {
                    listener.onError(-1, response)
                } else {
                    // A ticket belongs to the order when either its own order id or its reference
                    // order id matches. A missing ticket list gives an empty result, not an error.
                    listener.onTicketsLoaded(body.tickets.orEmpty().filter { it.mOrderId == orderId || it.mRefOrderId == orderId })
                }
            }

            override fun onError(statusCode: Int, error: String?) {
                // Network errors pass through with the queue's status code unchanged.
                listener.onError(statusCode, error)
            }
        }
        TmxNetworkRequestQueue.getInstance(context).addNewRequest(
            TmxNetworkRequest(
                context, Request.Method.GET, url, "",
                TmxNetworkResponseListener(requestListener), TmxNetworkResponseErrorListener(requestListener)
            )
        )
    }
}
