/*
 * Suspending pass-through to the repository query of the same name, with no mapping or caching
 * added.
 */
package com.dranotix.tickets.newarchitecture.assign.features.sender.domain.usecases

import com.dranotix.tickets.newarchitecture.assign.features.sender.domain.AssignSenderRepository

class GetAvailableAndConfirmedTicketsForAssignee(
    private val repository: AssignSenderRepository
) {

    suspend operator fun invoke() = repository.getAvailableAndConfirmedTicketsForAssignee()
}
