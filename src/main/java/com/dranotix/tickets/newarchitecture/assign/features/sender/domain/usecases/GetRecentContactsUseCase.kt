/*
 * Reads recent contacts from the sender repository and trims them to a fixed count.
 */
package com.dranotix.tickets.newarchitecture.assign.features.sender.domain.usecases

import com.dranotix.tickets.newarchitecture.assign.features.sender.domain.AssignSenderRepository
import com.dranotix.tickets.newarchitecture.assign.features.sender.domain.model.Contact

class GetRecentContactsUseCase(
    private val repository: AssignSenderRepository
) {

    /**
     * Keeps the first three contacts in repository order, so five contacts give the first three. A
     * shorter list comes back whole, and a null list stays null.
     */
    suspend operator fun invoke(): List<Contact>? =
        repository.getRecentContacts()?.take(RECENT_CONTACTS_AMOUNT)

    private companion object {
        @Deprecated("This amount is related to UX so has to be removed from here")
        const val RECENT_CONTACTS_AMOUNT = 3
    }
}
