/*
 * Wraps invite loading in a flow that first emits Loading, then either Success with the
 * repository's list or Error with the exception text.
 */
package com.dranotix.tickets.transfer.inapp.invites.domain.interactors

import com.dranotix.tickets.common.ErrorResponse
import com.dranotix.tickets.common.HandlerErrorResponse
import com.dranotix.tickets.transfer.inapp.invites.domain.repository.InvitesRepository

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class GetInvites(
    private val repository: InvitesRepository,
) {

    @Suppress("TooGenericExceptionCaught")
    suspend operator fun invoke(forceRefresh: Boolean): Flow<InviteResult> = flow {
        emit(InviteResult.Loading)

        val result = try {
            repository.getInvites(forceRefresh)
        } catch (e: Throwable) {
            // Cancellation is rethrown so that coroutine cancellation still works instead of
            // becoming an Error result.
            if (e is CancellationException) throw e
            // Other failures are also reported to the shared error handler; when the exception has
            // no cause, the code sent is 0.
            HandlerErrorResponse.handlerError.sendErrorResponse(
                ErrorResponse(
                    e.cause.hashCode(),
                    e.localizedMessage
                )
            )
            return@flow emit(
                InviteResult.Error(
                    e.toString(),
                )
            )
        }
        emit(InviteResult.Success(result))
    }
}
