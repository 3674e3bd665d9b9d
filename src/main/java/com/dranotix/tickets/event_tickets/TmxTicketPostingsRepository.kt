/*
 * Fetches resale posting items for an event through a Retrofit service and wraps the outcome in
 * Either. Failures are reported to the shared error handler.
 */
package com.dranotix.tickets.event_tickets

import com.dranotix.tickets.common.ErrorResponse
import com.dranotix.tickets.common.HandlerErrorResponse
import com.dranotix.tickets.resale.TmxPostingDetailsResponseBody.TmxPostingItem
import com.dranotix.tickets.util.Either

import java.io.IOException
import java.util.concurrent.CancellationException

import retrofit2.HttpException
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

class TmxTicketPostingsRepository(private val service: Service) : TicketPostingsRepository {

    override suspend fun fetchPostingTickets(eventId: String): Either<String, List<TmxPostingItem>> {
        // Every Throwable except cancellation is caught and turned into Either.Error; cancellation is rethrown.
        return try {
            Either.Data(service.getPostingTickets(eventId))
        } catch (e: CancellationException) {
            // Rethrowing lets coroutine cancellation propagate instead of being reported as a
            // failure.
            throw e
        } catch (e: Throwable) {
            // Report the failure with a code and message derived from the error type
            val (code, message) = when (e) {
                is IOException -> (e.cause?.hashCode() ?: 0) to (e.message ?: "")
                is HttpException -> e.code() to e.message()
                is Exception -> (e.cause?.hashCode() ?: 0) to (e.message ?: "")
                else -> 0 to ""
            }
            // HttpException is itself an Exception, so its branch must come before the Exception
            // branch for the HTTP status to be reported. Other errors report the cause's hashCode,
            // or 0 when there is no cause.
            HandlerErrorResponse.handlerError.sendErrorResponse(ErrorResponse(code, message))
            // Callers get no detail; the code and message go only to the handler.
            Either.Error("")
        }
    }

    interface Service {

        @Headers("isArchtics: true")
        @GET("postings/postings")
        suspend fun getPostingTickets(
            @Query("event_id") eventId: String,
        ): List<TmxPostingItem>
    }
}
