/*
 * Clears the assignee-ticket selection in the repository and returns that call's result.
 */
package com.dranotix.tickets.newarchitecture.assign.features.sender.domain.usecases

import com.dranotix.tickets.newarchitecture.assign.features.sender.domain.AssignSenderRepository

class UnselectAssigneeTicketUseCase(private val repository: AssignSenderRepository) {
    suspend operator fun invoke() = repository.unselectAssigneeTicket()
}
