/*
 * Accepts a pending assign by calling the repository inside a cold flow, handing
 * postExecutionThread.io to the FlowUseCase base. Nothing runs until the flow is collected, and
 * once the repository call returns it emits a single Success carrying Unit.
 */
package com.dranotix.tickets.newarchitecture.assign.features.recipient.pending.details.domain.usecases

import com.dranotix.tickets.newarchitecture.assign.common.domain.Result
import com.dranotix.tickets.newarchitecture.assign.common.domain.executor.PostExecutionThread
import com.dranotix.tickets.newarchitecture.assign.common.domain.usecase.FlowUseCase
import com.dranotix.tickets.newarchitecture.assign.features.recipient.pending.details.domain.AssignDetailsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class AcceptAssign(
    private val repository: AssignDetailsRepository,
    postExecutionThread: PostExecutionThread
) : FlowUseCase<AcceptAssign.Params, Unit>(postExecutionThread.io) {

    override fun execute(params: Params): Flow<Result<Unit>> {
        return flow {
            repository.acceptAssign(params.isArchtics, params.eventId, params.assignId)
            // This line is reached only if acceptAssign returned normally. An exception thrown
            // there ends the flow before this emission.
            emit(Result.Success(Unit))
        }
    }

    data class Params(val isArchtics: Boolean, val eventId: String, val assignId: String)
}
