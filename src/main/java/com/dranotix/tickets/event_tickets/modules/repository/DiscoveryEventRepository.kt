/*
 * Declares suspend lookups for one event's details and for an event search driven by string
 * parameters.
 */
package com.dranotix.tickets.event_tickets.modules.repository

import com.dranotix.tickets.event_tickets.modules.model.EventDetails
import com.dranotix.tickets.event_tickets.modules.next_home_game.model.EventSearchResults

interface DiscoveryEventRepository {
    /**
     * The result is nullable, so callers must handle a missing event.
     */
    suspend fun getEventDetails(eventId: String): EventDetails?
    suspend fun searchEvents(params: Map<String, String>): EventSearchResults
}
