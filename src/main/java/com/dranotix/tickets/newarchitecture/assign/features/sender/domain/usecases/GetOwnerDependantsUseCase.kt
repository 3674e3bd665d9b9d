/*
 * Returns the owner's dependant tickets straight from the sender repository, suspending for the
 * call. A null result is passed through unchanged rather than turned into an empty list.
 */
package com.dranotix.tickets.newarchitecture.assign.features.sender.domain.usecases

import com.dranotix.tickets.newarchitecture.assign.features.sender.domain.AssignSenderRepository
import com.dranotix.tickets.newarchitecture.assign.features.sender.domain.model.Ticket

class GetOwnerDependantsUseCase(private val repository: AssignSenderRepository) {

    suspend operator fun invoke(): List<Ticket>? {
        return repository.getOwnerDependants()
    }
}
