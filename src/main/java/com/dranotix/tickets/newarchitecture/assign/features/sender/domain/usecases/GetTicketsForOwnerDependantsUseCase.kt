/*
 * Returns the owner's dependants' tickets as the repository supplies them, suspending for the
 * call. The declared list type is non-null, so callers need no null handling.
 */
package com.dranotix.tickets.newarchitecture.assign.features.sender.domain.usecases

import com.dranotix.tickets.newarchitecture.assign.features.sender.domain.AssignSenderRepository
import com.dranotix.tickets.newarchitecture.assign.features.sender.domain.model.Ticket

class GetTicketsForOwnerDependantsUseCase(private val repository: AssignSenderRepository) {

    suspend operator fun invoke(): List<Ticket> {
        return repository.getTicketsForOwnerDependants()
    }
}
