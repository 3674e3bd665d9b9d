/*
 * Invoking this use case suspends and hands the abort of the assign to the repository, adding no
 * logic of its own.
 */
package com.dranotix.tickets.newarchitecture.assign.features.sender.domain.usecases

import com.dranotix.tickets.newarchitecture.assign.features.sender.domain.AssignSenderRepository

class AbortAssignUseCase(private val repository: AssignSenderRepository) {
    suspend operator fun invoke() {
        repository.abortAssign()
    }
}
