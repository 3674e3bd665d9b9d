/*
 * A single suspending call that stores a list of posting items under an event id.
 */
package com.dranotix.tickets.event_tickets

import com.dranotix.tickets.resale.TmxPostingDetailsResponseBody

/** Keeps an event's resale postings on the device. */
interface PostingLocalRepository {
    suspend fun persistTickets(tickets: List<TmxPostingDetailsResponseBody.TmxPostingItem>, eventId: String)
}
