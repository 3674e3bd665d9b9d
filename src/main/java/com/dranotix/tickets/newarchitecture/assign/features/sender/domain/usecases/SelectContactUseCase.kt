/*
 * Passes a picked contact straight to the repository's contact selection. It returns whatever that
 * call returns, because invoke is an expression body with an inferred type.
 */
package com.dranotix.tickets.newarchitecture.assign.features.sender.domain.usecases

import com.dranotix.tickets.newarchitecture.assign.features.sender.domain.AssignSenderRepository
import com.dranotix.tickets.newarchitecture.assign.features.sender.domain.model.Contact

class SelectContactUseCase(private val repository: AssignSenderRepository) {
    suspend operator fun invoke(contact: Contact) = repository.selectContact(contact)
}
