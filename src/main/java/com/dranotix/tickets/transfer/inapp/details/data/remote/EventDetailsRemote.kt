/*
 * One suspend fetch keyed by event, invite and EventSource, returning the flat data model rather
 * than a network body.
 */
package com.dranotix.tickets.transfer.inapp.details.data.remote

import com.dranotix.tickets.eventlist.EventSource
import com.dranotix.tickets.transfer.inapp.details.data.model.EventDetailsDataModel

interface EventDetailsRemote {
    suspend fun fetchEventDetails(eventId: String, inviteId: String, source: EventSource): EventDetailsDataModel
}
