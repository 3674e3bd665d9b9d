/*
 * Loads the details of one assign from the repository inside a cold flow, reorders their tickets
 * and emits the result once as Success. postExecutionThread.io is passed to the FlowUseCase base.
 */
package com.dranotix.tickets.newarchitecture.assign.features.recipient.pending.details.domain.usecases

import com.dranotix.tickets.newarchitecture.assign.common.domain.Result
import com.dranotix.tickets.newarchitecture.assign.common.domain.executor.PostExecutionThread
import com.dranotix.tickets.newarchitecture.assign.common.domain.usecase.FlowUseCase
import com.dranotix.tickets.newarchitecture.assign.features.recipient.pending.details.domain.AssignDetailsRepository
import com.dranotix.tickets.newarchitecture.assign.features.recipient.pending.details.domain.model.AssignDetails
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetAssignDetails(
    private val repository: AssignDetailsRepository,
    postExecutionThread: PostExecutionThread
) : FlowUseCase<GetAssignDetails.Params, AssignDetails>(postExecutionThread.io) {

    override fun execute(params: Params): Flow<Result<AssignDetails>> {
        return flow {
            val details = repository.getAssignDetails(params.isArchtics, params.eventId, params.assignId)
            // Non-dependant tickets come first
            val sortedDetails = details.copy(tickets = details.tickets.sortedByDescending { !it.isDependant })
            // sortedByDescending on a Boolean puts true first and is stable, so [dependant A,
            // non-dependant B, dependant C] becomes [B, A, C]. copy keeps every other field of
            // details unchanged.
            emit(Result.Success(sortedDetails))
        }
    }

    data class Params(val isArchtics: Boolean, val eventId: String, val assignId: String)
}
