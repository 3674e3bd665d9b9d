/*
 * Fetches the details of one event for an invite and event source from the remote source, after a
 * fixed 300 ms suspension, and turns the remote result into the domain EventDetails model.
 */
package com.dranotix.tickets.transfer.inapp.details.data.repository

import com.dranotix.tickets.eventlist.EventSource
import com.dranotix.tickets.transfer.inapp.details.data.mapper.mapToDomain
import com.dranotix.tickets.transfer.inapp.details.data.remote.EventDetailsRemote
import com.dranotix.tickets.transfer.inapp.details.domain.model.EventDetails
import com.dranotix.tickets.transfer.inapp.details.domain.repository.EventDetailsRepository
import kotlinx.coroutines.delay

class EventDetailsRepositoryImpl(
    private val remote: EventDetailsRemote
) : EventDetailsRepository {

    override suspend fun getEventDetails(
        eventId: String,
        inviteId: String,
        source: EventSource
    ): EventDetails {
        // Every call takes at least 300 ms, and the delay can be cancelled like any other
        // suspension.
        delay(300)
        remote.fetchEventDetails(eventId, inviteId, source)
            .also {
                // This return leaves getEventDetails itself, so the mapped value is what the
                // function returns.
                return it.mapToDomain()
            }
    }
}
