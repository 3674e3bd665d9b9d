/*
 * Returns the repository's assignees unchanged; other use cases in this package treat that result
 * as nullable.
 */
package com.dranotix.tickets.newarchitecture.assign.features.sender.domain.usecases

import com.dranotix.tickets.newarchitecture.assign.features.sender.domain.AssignSenderRepository

class GetAssigneesUseCase(
    private val repository: AssignSenderRepository
) {

    suspend operator fun invoke() = repository.getAssignees()
}
