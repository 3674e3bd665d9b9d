/*
 * Declares a suspending lookup that builds event details from an event id, an invite id and an
 * event source.
 */
package com.dranotix.tickets.transfer.inapp.details.domain.repository

import com.dranotix.tickets.eventlist.EventSource
import com.dranotix.tickets.transfer.inapp.details.domain.model.EventDetails

interface EventDetailsRepository {
    /**
     * The result is never null, though its fields may be.
     */
    suspend fun getEventDetails(
        eventId: String,
        inviteId: String,
        source: EventSource
    ): EventDetails
}
