/*
 * Builds an event-name and ticket-count message for a ticket whose assignee has accepted it, and
 * returns null otherwise.
 */
package com.dranotix.tickets.newarchitecture.assign.features.sender.domain.usecases

import com.dranotix.tickets.newarchitecture.assign.features.sender.domain.AssignSenderRepository
import com.dranotix.tickets.newarchitecture.assign.features.sender.domain.model.Ticket

class GetTicketsCancelledMessageUseCase(
    private val repository: AssignSenderRepository
) {

    data class CancelledTicketsMessage(val eventName: String, val ticketsTransferredCount: Int)

    suspend operator fun invoke(ticket: Ticket): CancelledTicketsMessage? {
        return if (repository.isAssigneeTicketAccepted(ticket)) {
            // Counts the first assignee's dependant tickets plus one for the assignee's own
            // ticket, so two dependants give 3. A null at any step in the chain, or an empty
            // assignee list, gives 1.
            val ticketTransferred = repository.getAssignees()?.firstOrNull()?.dependantTickets?.size?.plus(1) ?: 1
            // The event is fetched only on the accepted branch, so a ticket that was not accepted
            // costs a single repository call.
            val event = repository.getEvent()
            CancelledTicketsMessage(eventName = event.name, ticketsTransferredCount = ticketTransferred)
        } else {
            null
        }
    }
}
