package com.dranotix.tickets.newarchitecture.assign.features.sender.domain.usecases

import com.dranotix.tickets.newarchitecture.assign.features.sender.domain.AssignSenderRepository
import com.dranotix.tickets.newarchitecture.assign.features.sender.domain.model.Ticket

class CanLaunchTransferFlowFromStep3UseCase(private val repository: AssignSenderRepository) {

    enum class TransferStatus {
        ENABLED, NOT_AVAILABLE, WARNING
    }

    suspend operator fun invoke(): TransferStatus {

        // Check the existing tickets to verify if any of them is eligible for transfer.
        if (repository.getAvailableTickets()
                .all { it.transferStatus == Ticket.Status.INELIGIBLE }
        ) {
            // If no tickets are eligible, the flow is not available.
            return TransferStatus.NOT_AVAILABLE
        }

        // If there is at least one ticket eligible, then check if any untaken ticket is still available.
        return if (repository.getUntakenTickets().any { it.transferStatus == Ticket.Status.AVAILABLE }) {
            TransferStatus.ENABLED
        } else {
            TransferStatus.WARNING
        }
    }
}
