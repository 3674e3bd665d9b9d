/*
 * Builds the transfer-sent message from the first assignee's contact, taking its type and full
 * name.
 */
package com.dranotix.tickets.newarchitecture.assign.features.sender.domain.usecases

import com.dranotix.tickets.newarchitecture.assign.features.sender.domain.AssignSenderRepository
import com.dranotix.tickets.newarchitecture.assign.features.sender.domain.model.Contact

class GetTransferSentMessageUseCase(private val repository: AssignSenderRepository) {

    data class TransferSentMessage(val contactType: Contact.Type?, val contactName: String)

    suspend operator fun invoke(): TransferSentMessage {
        /**
         * Only the first assignee is used. A null list, an empty list or a missing contact all
         * leave contact null.
         */
        val contact = repository.getAssignees()?.firstOrNull()?.contact
        /**
         * With no contact, the type is null and the name is "-". Otherwise the first and last
         * names are joined by one space, so "A" and "B" give "A B".
         */
        return TransferSentMessage(
            contactType = contact?.type,
            contactName = contact?.let {
                "${it.firstName} ${it.lastName}"
            } ?: "-"
        )
    }
}
