/*
 * Fetches the member's event list through TmxEventListRepoImpl and the shared request queue. It
 * parses the body and converts each event with toPresenceEvent before handing the list to the
 * listener.
 */
package com.dranotix.tickets

import android.content.Context
import com.dranotix.tickets.eventlist.TmxEventListRepoImpl
import com.dranotix.tickets.eventlist.TmxEventListResponseBody
import com.dranotix.tickets.network.TmxNetworkRequestListener
import com.dranotix.tickets.network.TmxNetworkRequestQueue
import com.dranotix.tickets.util.toPresenceEvent

/**
 * Headless events for the host: loads the member's events without the events screen.
 */
class EventsManager(private val context: Context) {

    interface EventsListener {
        fun onEventsLoaded(events: List<Event>)
        fun onError(statusCode: Int, error: String?)
    }

    fun getEvents(listener: EventsListener) {
        TmxEventListRepoImpl(context, TmxNetworkRequestQueue.getInstance(context))
            .getEventList(object : TmxNetworkRequestListener {
                override fun onResponse(response: String?) {
                    val body = TmxEventListResponseBody.fromJson(response)
                    if (body == null) {
                        // An unparsable body is reported as status -1 with the raw response as the
                        // error text.
                        listener.onError(-1, response)
                    } else {
                        // Events keep the server's order; an empty server list gives an empty
                        // list, not an error.
                        listener.onEventsLoaded(body.events.map { it.toPresenceEvent() })
                    }
                }

                override fun onError(statusCode: Int, error: String?) {
                    listener.onError(statusCode, error)
                }
            })
    }
}
