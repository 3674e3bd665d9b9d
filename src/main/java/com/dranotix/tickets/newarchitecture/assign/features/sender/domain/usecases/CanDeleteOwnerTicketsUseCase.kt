/*
 * Allows deleting owner tickets only when the repository has no assignees, and a null assignee
 * list counts as empty.
 */
package com.dranotix.tickets.newarchitecture.assign.features.sender.domain.usecases

import com.dranotix.tickets.newarchitecture.assign.features.sender.domain.AssignSenderRepository

class CanDeleteOwnerTicketsUseCase(private val repository: AssignSenderRepository) {
    suspend operator fun invoke(): Boolean = repository.getAssignees().isNullOrEmpty()
}
