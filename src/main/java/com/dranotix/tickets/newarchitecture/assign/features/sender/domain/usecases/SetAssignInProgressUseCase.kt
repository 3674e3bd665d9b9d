/*
 * Records an assign-in-progress value through the repository and returns that call's result
 * unchanged. It adds no checks or transformation of its own.
 */
package com.dranotix.tickets.newarchitecture.assign.features.sender.domain.usecases

import com.dranotix.tickets.newarchitecture.assign.features.sender.domain.AssignSenderRepository
import com.dranotix.tickets.newarchitecture.assign.features.sender.domain.model.AssignInProgress

class SetAssignInProgressUseCase(private val repository: AssignSenderRepository) {
    suspend operator fun invoke(assignInProgress: AssignInProgress) = repository.setAssignInProgress(assignInProgress)
}
