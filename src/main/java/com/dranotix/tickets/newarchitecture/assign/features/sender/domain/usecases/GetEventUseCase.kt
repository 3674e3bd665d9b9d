/*
 * Fetches the event from the sender repository. Invoking the instance suspends until the
 * repository returns a non-null Event.
 */
package com.dranotix.tickets.newarchitecture.assign.features.sender.domain.usecases

import com.dranotix.tickets.newarchitecture.assign.features.sender.domain.AssignSenderRepository
import com.dranotix.tickets.newarchitecture.assign.features.sender.domain.model.Event

class GetEventUseCase(private val repository: AssignSenderRepository) {

    suspend operator fun invoke(): Event {
        return repository.getEvent()
    }
}
