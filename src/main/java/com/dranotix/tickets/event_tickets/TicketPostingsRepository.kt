/*
 * Declares a suspending lookup of resale posting items for an event, giving either a String or the
 * item list.
 */
package com.dranotix.tickets.event_tickets

import com.dranotix.tickets.resale.TmxPostingDetailsResponseBody.TmxPostingItem
import com.dranotix.tickets.util.Either

interface TicketPostingsRepository {

    suspend fun fetchPostingTickets(eventId: String
    ): Either<String, List<TmxPostingItem>>
}
