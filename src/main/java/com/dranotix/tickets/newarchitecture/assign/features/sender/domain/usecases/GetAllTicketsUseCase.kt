/*
 * Forwards to the repository's available tickets, adding no filtering or error handling of its
 * own.
 */
package com.dranotix.tickets.newarchitecture.assign.features.sender.domain.usecases

import com.dranotix.tickets.newarchitecture.assign.features.sender.domain.AssignSenderRepository

class GetAllTicketsUseCase(
    private val repository: AssignSenderRepository
) {

    suspend operator fun invoke() = repository.getAvailableTickets()
}
