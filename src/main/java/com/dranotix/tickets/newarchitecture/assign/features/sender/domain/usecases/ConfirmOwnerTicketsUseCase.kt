/*
 * Wraps the repository's owner-ticket confirmation in a cold flow that emits one success once the
 * repository call returns; the io member of the post-execution thread is handed to the FlowUseCase
 * base.
 */
package com.dranotix.tickets.newarchitecture.assign.features.sender.domain.usecases

import com.dranotix.tickets.newarchitecture.assign.common.domain.Result
import com.dranotix.tickets.newarchitecture.assign.common.domain.executor.PostExecutionThread
import com.dranotix.tickets.newarchitecture.assign.common.domain.usecase.FlowUseCase
import com.dranotix.tickets.newarchitecture.assign.features.sender.domain.AssignSenderRepository
import com.dranotix.tickets.newarchitecture.assign.features.sender.domain.model.Ticket
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ConfirmOwnerTicketsUseCase(
    private val repository: AssignSenderRepository,
    postExecutionThread: PostExecutionThread,
) : FlowUseCase<List<Ticket>, Unit>(postExecutionThread.io) {
    /**
     * Nothing runs until the flow is collected; if the repository call throws, the emit is skipped
     * and the error reaches the collector.
     */
    override fun execute(dependantTickets: List<Ticket>): Flow<Result<Unit>> {
        return flow {
            repository.confirmOwnerTickets(dependantTickets)
            emit(Result.Success(Unit))
        }
    }
}
