/*
 * Clears the selected contact through the repository and returns whatever that call yields.
 */
package com.dranotix.tickets.newarchitecture.assign.features.sender.domain.usecases

import com.dranotix.tickets.newarchitecture.assign.features.sender.domain.AssignSenderRepository

class UnselectContactUseCase(private val repository: AssignSenderRepository) {
    suspend operator fun invoke() = repository.unselectContact()
}
