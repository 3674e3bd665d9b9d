/*
 * Builds one line that describes an event's date and venue.
 */
package com.dranotix.tickets.event_tickets

import android.content.Context
import com.dranotix.tickets.R
import com.dranotix.tickets.eventlist.TmxEventListModel
import com.dranotix.tickets.util.DateUtil

class TmxFakeTicketHelper(private val context: Context, private val eventInfo: TmxEventListModel.EventInfo) {
    fun prepareEventDateTimeDescription(): String {
        val eventDate = DateUtil.getFormattedDate(context, eventInfo.mEventDate)
        // With both a date and a venue it uses the combined string resource; with only a date it
        // returns the date; otherwise it returns the venue, or empty text if the venue is null.
        return if (!eventDate.isNullOrEmpty() && !eventInfo.mEventVenue.isNullOrEmpty()) {
            context.getString(R.string.tickets_event_date_venue, eventDate, eventInfo.mEventVenue)
        } else if (!eventDate.isNullOrEmpty()) {
            eventDate
        } else eventInfo.mEventVenue ?: ""
    }
}
