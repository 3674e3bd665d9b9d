/*
 * Returns the repository's tickets for the assignee's dependants in one suspending call. The list
 * type is non-null, unlike the owner-dependants lookup.
 */
package com.dranotix.tickets.newarchitecture.assign.features.sender.domain.usecases

import com.dranotix.tickets.newarchitecture.assign.features.sender.domain.AssignSenderRepository
import com.dranotix.tickets.newarchitecture.assign.features.sender.domain.model.Ticket

class GetTicketsForAssigneeDependants(private val repository: AssignSenderRepository) {

    suspend operator fun invoke(): List<Ticket> {
        return repository.getTicketsForAssigneeDependants()
    }
}
