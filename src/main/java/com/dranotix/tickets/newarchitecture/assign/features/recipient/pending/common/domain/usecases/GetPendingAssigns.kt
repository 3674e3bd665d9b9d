/*
 * Exposes the repository's pending-assign lookup as a FlowUseCase, passing postExecutionThread.io
 * to the base class and emitting the fetched list once as Result.Success.
 */
package com.dranotix.tickets.newarchitecture.assign.features.recipient.pending.common.domain.usecases

import com.dranotix.tickets.newarchitecture.assign.common.domain.Result
import com.dranotix.tickets.newarchitecture.assign.common.domain.executor.PostExecutionThread
import com.dranotix.tickets.newarchitecture.assign.common.domain.usecase.FlowUseCase
import com.dranotix.tickets.newarchitecture.assign.features.recipient.pending.common.data.model.PendingAssignEntity
import com.dranotix.tickets.newarchitecture.assign.features.recipient.pending.common.domain.PendingAssignsRepository
import kotlinx.coroutines.flow.flow

class GetPendingAssigns(
    private val repository: PendingAssignsRepository,
    postExecutionThread: PostExecutionThread
) : FlowUseCase<Boolean, List<PendingAssignEntity>>(postExecutionThread.io) {
    override fun execute(forceUpdate: Boolean) = flow<Result<List<PendingAssignEntity>>> {
        // forceUpdate goes straight to the repository; an exception thrown here leaves the flow
        // without emitting, since no failure Result is built in this block.
        val assigns = repository.getPendingAssigns(forceUpdate)

        emit(Result.Success(assigns))
    }
}
