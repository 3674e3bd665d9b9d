/*
 * Stores an event after removing tickets that share an id, so the repository never receives two
 * tickets with the same id.
 */
package com.dranotix.tickets.newarchitecture.assign.features.sender.domain.usecases

import com.dranotix.tickets.newarchitecture.assign.features.sender.domain.AssignSenderRepository
import com.dranotix.tickets.newarchitecture.assign.features.sender.domain.model.Event

class StoreEventUseCase(private val repository: AssignSenderRepository) {
    suspend operator fun invoke(event: Event) {
        // distinctBy keeps the first ticket for each id, in the original order, so tickets with
        // ids A, B, A become A, B.
        val distinctTickets = event.tickets.distinctBy { it.id }
        // copy builds a new event with only the ticket list replaced, so the caller's event is not
        // modified.
        val eventWithDistinctTickets = event.copy(tickets = distinctTickets.toMutableList())
        repository.storeEvent(eventWithDistinctTickets)
    }
}
