/*
 * Assembles an event name, a link and a ticket count from the first stored assignee and the
 * repository's event.
 */
package com.dranotix.tickets.newarchitecture.assign.features.sender.domain.usecases

import com.dranotix.tickets.newarchitecture.assign.features.sender.domain.AssignSenderRepository

class GetAcceptTicketsMessageUseCase(
    private val repository: AssignSenderRepository
) {

    data class AcceptedTicketsMessage(
        val eventName: String,
        val url: String,
        val ticketsTransferredCount: Int
    )

    suspend operator fun invoke(): AcceptedTicketsMessage {
        val assignees = repository.getAssignees()
        val assignee = assignees?.firstOrNull()
        /**
         * Dependant tickets plus one: two dependants give 3, while no assignee or null dependants
         * give 1.
         */
        val ticketsTransferredCount = assignee?.dependantTickets?.count()?.plus(1) ?: 1
        /**
         * A missing or blank link becomes an empty string.
         */
        val url = assignee?.assignOperation?.url?.takeIf { it.isNotBlank() } ?: ""
        val eventName = repository.getEvent().name
        return AcceptedTicketsMessage(eventName, url, ticketsTransferredCount)
    }
}
