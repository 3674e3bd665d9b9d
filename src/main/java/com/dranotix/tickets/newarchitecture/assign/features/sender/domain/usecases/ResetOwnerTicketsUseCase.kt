/*
 * Resets the owner's ticket state through the repository as a flow that emits one success result
 * once the reset finishes. The io value of the post-execution thread is handed to the FlowUseCase
 * base.
 */
package com.dranotix.tickets.newarchitecture.assign.features.sender.domain.usecases

import com.dranotix.tickets.newarchitecture.assign.common.domain.Result
import com.dranotix.tickets.newarchitecture.assign.common.domain.executor.PostExecutionThread
import com.dranotix.tickets.newarchitecture.assign.common.domain.usecase.FlowUseCase
import com.dranotix.tickets.newarchitecture.assign.features.sender.domain.AssignSenderRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ResetOwnerTicketsUseCase(
    private val repository: AssignSenderRepository,
    postExecutionThread: PostExecutionThread
) : FlowUseCase<Unit, Unit>(postExecutionThread.io) {

    /**
     * The flow is cold, so the reset runs each time it is collected. Success is emitted only after
     * resetOwner returns; if that call throws, nothing is emitted and the exception propagates out
     * of the flow.
     */
    override fun execute(parameters: Unit): Flow<Result<Unit>> = flow {
        repository.resetOwner()
        emit(Result.Success(Unit))
    }
}
