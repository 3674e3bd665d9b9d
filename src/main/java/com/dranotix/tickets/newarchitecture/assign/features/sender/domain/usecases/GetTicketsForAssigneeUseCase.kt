/*
 * Fetches the assignee's tickets from the sender repository in one suspending call and hands back
 * the non-null list exactly as returned.
 */
package com.dranotix.tickets.newarchitecture.assign.features.sender.domain.usecases

import com.dranotix.tickets.newarchitecture.assign.features.sender.domain.AssignSenderRepository
import com.dranotix.tickets.newarchitecture.assign.features.sender.domain.model.Ticket

class GetTicketsForAssigneeUseCase(private val repository: AssignSenderRepository) {

    suspend operator fun invoke(): List<Ticket> {
        return repository.getTicketsForAssignee()
    }
}
