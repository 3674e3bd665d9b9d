/*
 * Reports all tickets as assigned when the repository returns no untaken tickets, so an empty list
 * yields true.
 */
package com.dranotix.tickets.newarchitecture.assign.features.sender.domain.usecases

import com.dranotix.tickets.newarchitecture.assign.features.sender.domain.AssignSenderRepository

class AreAllTicketsAssigned(private val repository: AssignSenderRepository) {
    suspend operator fun invoke(): Boolean = repository.getUntakenTickets().isEmpty()
}
