/*
 * Wraps assignee confirmation in a single-emission flow, with the io value from
 * PostExecutionThread passed to FlowUseCase. The given tickets are confirmed only if no assignee
 * was ever selected; otherwise an error result is emitted.
 */
package com.dranotix.tickets.newarchitecture.assign.features.sender.domain.usecases

import com.dranotix.tickets.newarchitecture.assign.common.domain.Result
import com.dranotix.tickets.newarchitecture.assign.common.domain.executor.PostExecutionThread
import com.dranotix.tickets.newarchitecture.assign.common.domain.usecase.FlowUseCase
import com.dranotix.tickets.newarchitecture.assign.features.sender.domain.AssignSenderRepository
import com.dranotix.tickets.newarchitecture.assign.features.sender.domain.model.Ticket
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ConfirmAssigneeUseCase(
    private val repository: AssignSenderRepository,
    postExecutionThread: PostExecutionThread
) : FlowUseCase<List<Ticket>, Unit>(postExecutionThread.io) {

    override fun execute(dependantTickets: List<Ticket>): Flow<Result<Unit>> {
        return flow {
            // Checked inside the flow builder, so the repository is queried on each collection,
            // not when execute is called.
            val isHappyCase = repository.hasAssigneeNeverBeenSelected()
            emit(
                if (isHappyCase) {
                    repository.confirmAssignee(dependantTickets)
                    Result.Success(Unit)
                } else {
                    // Nothing is confirmed in this branch; the only emission is an
                    // ExistingAssigneeError.
                    Result.Error(ExistingAssigneeError())
                }
            )
        }
    }

}
