/*
 * Hands a ticket to the repository's owner-ticket selection. Unlike the contact variant, the block
 * body drops any repository result and returns Unit.
 */
package com.dranotix.tickets.newarchitecture.assign.features.sender.domain.usecases

import com.dranotix.tickets.newarchitecture.assign.features.sender.domain.AssignSenderRepository
import com.dranotix.tickets.newarchitecture.assign.features.sender.domain.model.Ticket

class SelectOwnerTicketUseCase(private val repository: AssignSenderRepository) {

    suspend operator fun invoke(ticket: Ticket) { repository.selectOwnerTicket(ticket) }
}
