/*
 * Loads the owner's ticket from the sender repository in one suspending call. It returns null
 * unchanged when the repository has none.
 */
package com.dranotix.tickets.newarchitecture.assign.features.sender.domain.usecases

import com.dranotix.tickets.newarchitecture.assign.features.sender.domain.AssignSenderRepository
import com.dranotix.tickets.newarchitecture.assign.features.sender.domain.model.Ticket

class GetOwnerTicketUseCase(private val repository: AssignSenderRepository) {

    suspend operator fun invoke(): Ticket? {
        return repository.getOwnerTicket()
    }
}
