/*
 * Derives the stepper position from stored state: any assignee means STEP_3, otherwise an owner
 * ticket means STEP_2, otherwise STEP_1.
 */
package com.dranotix.tickets.newarchitecture.assign.features.sender.domain.usecases

import com.dranotix.tickets.newarchitecture.assign.features.sender.domain.AssignSenderRepository
import com.dranotix.tickets.newarchitecture.assign.features.sender.domain.model.Stepper

class GetCurrentStepUseCase(
    private val repository: AssignSenderRepository
) {

    /**
     * Reset returns OFF without touching the repository.
     */
    suspend operator fun invoke(reset: Boolean = false) = when {
        reset -> Stepper.OFF
        !repository.getAssignees().isNullOrEmpty() -> Stepper.STEP_3
        repository.getOwnerTicket() != null -> Stepper.STEP_2
        else -> Stepper.STEP_1
    }
}
