/*
 * Wraps one repository call in a cold flow that emits Loading first, then either Success or Error.
 * Failures other than cancellation become a code and a message, are sent to the shared error
 * handler, and are emitted as Error, so collectors do not see those exceptions thrown.
 */
package com.dranotix.tickets.transfer.inapp.details.domain.interactors

import com.dranotix.tickets.common.ErrorResponse
import com.dranotix.tickets.common.HandlerErrorResponse
import com.dranotix.tickets.eventlist.EventSource
import com.dranotix.tickets.transfer.inapp.details.domain.repository.EventDetailsRepository
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException
import java.io.IOException

class GetEventDetails(
    private val repository: EventDetailsRepository
) {
    operator fun invoke(
        eventId: String,
        inviteId: String,
        source: EventSource
    ): Flow<EventDetailsResult> = flow {
        // These stay 0 and empty for a caught Throwable that is not an Exception, because the when
        // below has no branch for it.
        var code = 0
        var message = ""
        emit(EventDetailsResult.Loading)
        try {
            val eventDetails = repository.getEventDetails(eventId, inviteId, source)
            emit(EventDetailsResult.Success(eventDetails))

        } catch (throwable: Throwable) {
            when (throwable) {
                is CancellationException -> throw throwable
                is HttpException -> {
                    code = throwable.code()
                    message = throwable.message()
                }
                is IOException -> {
                    // The cause may be null, and then Kotlin's nullable hashCode gives 0.
                    code = throwable.cause.hashCode()
                    message = throwable.message ?: ""
                }
                is Exception -> {
                    code = throwable.cause.hashCode()
                    message = throwable.message ?: ""
                }
            }
            val errorResponse = ErrorResponse(code, message = message)
            HandlerErrorResponse.handlerError.sendErrorResponse(errorResponse)
            emit(EventDetailsResult.Error(message))
        }
    }
}
