/*
 * Loads and saves an event's tickets through the list data storage. Both calls share one file name
 * built from the source, event, order, series child and ticket type, so a load finds a save only
 * if all of these match. Sources other than the three listed give an empty first segment.
 */
package com.dranotix.tickets.event_tickets

import com.dranotix.tickets.datastore.TmxListDataStorage
import com.dranotix.tickets.eventlist.EventSource
import com.dranotix.tickets.eventlist.TmxEventListModel
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

internal class FileTicketsLocalRepository(
    private val listDataStorage: TmxListDataStorage<TmxEventTicketsResponseBody.EventTicket>
) :
    TicketsLocalRepository {

    // Builds "<source>_<eventId>_<orderId>_<-tapEventId>_<ticketType>_.ser"
    private fun getFileName(
        eventInfo: TmxEventListModel.EventInfo,
        orderId: String,
        memberId: String,
        ticketType: String
    ) =
        arrayOf(
            when (eventInfo.mSource) {
                EventSource.HOST -> "host"
                // Dots in the member id become dashes; slashes in the order id are handled the
                // same way below.
                EventSource.ARCHTICS -> memberId.replace(".", "-")
                EventSource.MICROFLEX -> "microflex"
                else -> ""
            },
            eventInfo.mEventId,
            orderId.replace("/", "-"),
            if (eventInfo.isSeriesChild() && !eventInfo.tapEventId.isNullOrBlank()) "-${eventInfo.tapEventId}" else "",
            ticketType
        ).joinToString("_", postfix = "_.ser")

    /**
     * A HOST event "E1" with order "a/b", no series child and type "t" maps to
     * "host_E1_a-b__t_.ser"; the empty fourth part leaves the double underscore. If the storage
     * returns null, the result is an empty list. The continuation resumes at once, so the read
     * runs on the calling thread.
     */
    override suspend fun loadTickets(
        eventInfo: TmxEventListModel.EventInfo,
        orderId: String,
        memberId: String,
        ticketType: String
    ): List<TmxEventTicketsResponseBody.EventTicket> = suspendCoroutine { continuation ->
        continuation.resume(
            listDataStorage.getLatestKnownDataFromLocalFile(
                getFileName(
                    eventInfo,
                    orderId,
                    memberId,
                    ticketType
                )
            ) ?: emptyList()
        )
    }

    /**
     * Returns the storage call's Boolean result unchanged.
     */
    override suspend fun persistTickets(
        eventInfo: TmxEventListModel.EventInfo,
        tickets: List<TmxEventTicketsResponseBody.EventTicket>,
        orderId: String,
        memberId: String,
        ticketType: String
    ): Boolean = suspendCoroutine { continuation ->
        continuation.resume(
            listDataStorage.storeLatestDataToLocalFile(
                tickets, getFileName(
                    eventInfo,
                    orderId,
                    memberId,
                    ticketType
                )
            )
        )
    }
}
