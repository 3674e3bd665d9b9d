/*
 * Writes selection values into the activity's private preferences: a ticket ID under one key and
 * an event identifier under another, both saved asynchronously with apply.
 */
package com.dranotix.tickets.util

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import com.dranotix.tickets.eventlist.TmxEventListModel

fun Activity.persistTicketId(ticketId: String) {
    val editor = this.getPreferences(Context.MODE_PRIVATE)?.edit()
        ?: return
    // An empty ID leaves any stored value as it was.
    if(ticketId.isNotEmpty()) {
        editor.putString("ticket_to_select", ticketId)
    }
    editor.apply()
}

@SuppressLint("ApplySharedPref")
fun Activity.persistEventId(eventItem: TmxEventListModel.EventInfo?) {

    val editor = this.getPreferences(Context.MODE_PRIVATE)?.edit()
        ?: return

    // Host event ID comes first, then tap event ID, then event ID; only the first non-empty one is
    // stored, and a null event or all-empty IDs keep the old value.
    when {
        eventItem?.mHostEventId?.isNotEmpty() ?: false -> {
            editor.putString("JUMPTOEVENT_search_string", eventItem?.mHostEventId)
        }
        eventItem?.tapEventId?.isNotEmpty() ?: false -> {
            editor.putString("JUMPTOEVENT_search_string", eventItem?.tapEventId)
        }
        eventItem?.mEventId?.isNotEmpty() ?: false -> {
            editor.putString("JUMPTOEVENT_search_string", eventItem?.mEventId)
        }
    }
    editor.apply()
}
