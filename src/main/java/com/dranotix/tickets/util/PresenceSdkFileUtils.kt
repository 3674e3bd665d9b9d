/*
 * Builds cache file names for an event's ticket list, then reads or writes that list through
 * TmxListDataStorage under those names. A name joins an owner prefix, the event ID, the order ID
 * and an optional child suffix with underscores and ends in ".ser". The read helper gives an empty
 * list and the write helper gives false when the context or file name is missing.
 */
package com.dranotix.tickets.util

import android.content.Context
import com.dranotix.tickets.datastore.TmxListDataStorage
import com.dranotix.tickets.event_tickets.TmxEventTicketsResponseBody.EventTicket
import com.dranotix.tickets.eventlist.EventSource
import com.dranotix.tickets.eventlist.ShortEvent
import java.util.Locale

object PresenceSdkFileUtils {

    @JvmStatic
    fun buildTicketsFilename(eventInfo: ShortEvent?, orderId : String?, memberId: String?): String {

        // Every source except HOST uses the member ID with dots turned into dashes, and HOST uses
        // "host"; a null event or member ID gives the text "null" in the name.
        val prefix = when (eventInfo?.getSource()) {
            EventSource.MICROFLEX, EventSource.SPORTXR, EventSource.THIRD_PARTY, EventSource.THIRD_PARTY_PRIMARY, EventSource.THIRD_PARTY_AGENT, EventSource.ARCHTICS -> memberId?.replace(
                ".",
                "-"
            )
            EventSource.HOST -> "host"
            else -> memberId?.replace(
                ".",
                "-"
            )
        }

        // E.g. member "a.b", event "E1", order "1/2" and a child event with tap ID "T9" give
        // "a-b_E1_1-2_-T9.ser"; a non-child event gives "a-b_E1_1-2_.ser".
        return String.format(
            Locale.getDefault(),
            "%s_%s_%s_%s%s",
            prefix,
            eventInfo?.getEventId(),
            orderId?.replace("/", "-"),
            if (eventInfo != null && eventInfo.isChild() && !eventInfo.getTapEventId().isNullOrEmpty()) "-" + eventInfo.getTapEventId() else "",
            ".ser"
        )
    }

    @JvmStatic
    fun buildTicketsFilename(eventId: String?, orderId : String?, memberId: String?): String {
        // Same pattern with no source check and no child suffix, so it matches the other overload
        // only for non-HOST events without a child tap suffix.
        return String.format(
            Locale.getDefault(),
            "%s_%s_%s_%s%s",
            memberId?.replace(".", "-"),
            eventId,
            orderId?.replace("/", "-"),
            "",
            ".ser"
        )
    }

    @JvmStatic
    fun retrieveTicketList(context: Context?, fileName : String?): List<EventTicket> {
        // A null result from storage becomes an empty list, so callers never get null.
        if(context != null && !fileName.isNullOrEmpty()) {
            return TmxListDataStorage<EventTicket>(context,
                EventTicket::class.java
            ).getLatestKnownDataFromLocalFile(fileName) ?: emptyList()
        }
        return emptyList()
    }

    @JvmStatic
    fun storeTicketList(context: Context?, ticketList : List<EventTicket>?, fileName : String?) : Boolean {
        // Returns what storage reports; a missing context, name or list gives false without
        // touching any file.
        if(context != null && !fileName.isNullOrEmpty() && ticketList != null) {
            return TmxListDataStorage<EventTicket>(context,
                EventTicket::class.java
            ).storeLatestDataToLocalFile(ticketList, fileName)
        }
        return false
    }
}
