/*
 * Clears the owner-ticket selection by delegating, with no argument, to the repository's
 * unselectOwner.
 */
package com.dranotix.tickets.newarchitecture.assign.features.sender.domain.usecases

import com.dranotix.tickets.newarchitecture.assign.features.sender.domain.AssignSenderRepository

class UnselectOwnerTicketUseCase(private val repository: AssignSenderRepository) {
    suspend operator fun invoke() = repository.unselectOwner()
}
