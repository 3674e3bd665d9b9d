/*
 * Saves the given contact through the sender repository with one suspending call and returns
 * nothing. Any exception the repository throws reaches the caller.
 */
package com.dranotix.tickets.newarchitecture.assign.features.sender.domain.usecases

import com.dranotix.tickets.newarchitecture.assign.features.sender.domain.AssignSenderRepository
import com.dranotix.tickets.newarchitecture.assign.features.sender.domain.model.Contact

class SaveNewContactUseCase(private val repository: AssignSenderRepository) {

    suspend operator fun invoke(contact: Contact) {
        repository.saveContact(contact)
    }
}
