/*
 * Wraps the repository's removal of an assignee ticket in a cold flow that emits one success after
 * the deletion returns, built on the io member of the post-execution thread.
 */
package com.dranotix.tickets.newarchitecture.assign.features.sender.domain.usecases

import com.dranotix.tickets.newarchitecture.assign.common.domain.Result
import com.dranotix.tickets.newarchitecture.assign.common.domain.executor.PostExecutionThread
import com.dranotix.tickets.newarchitecture.assign.common.domain.usecase.FlowUseCase
import com.dranotix.tickets.newarchitecture.assign.features.sender.domain.AssignSenderRepository
import com.dranotix.tickets.newarchitecture.assign.features.sender.domain.model.Ticket
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class DeleteAssigneeUseCase(
    private val repository: AssignSenderRepository,
    postExecutionThread: PostExecutionThread
) : FlowUseCase<Ticket, Unit>(postExecutionThread.io) {
    /**
     * The deletion starts only on collection; if it throws, no success is emitted and the error
     * propagates to the collector.
     */
    override fun execute(assigneeTicket: Ticket): Flow<Result<Unit>> {
        return flow {
            repository.deleteAssignee(assigneeTicket)
            emit(Result.Success(Unit))
        }
    }
}
