/*
 * Forwards a chosen ticket to the repository's assignee-ticket selection. The suspend invoke
 * operator lets callers call the use case like a function, and it returns nothing.
 */
package com.dranotix.tickets.newarchitecture.assign.features.sender.domain.usecases

import com.dranotix.tickets.newarchitecture.assign.features.sender.domain.AssignSenderRepository
import com.dranotix.tickets.newarchitecture.assign.features.sender.domain.model.Ticket

class SelectAssigneeTicketUseCase(private val repository: AssignSenderRepository) {
    suspend operator fun invoke(ticket: Ticket) { repository.selectAssigneeTicket(ticket) }
}
