/*
 * Fetches transfer details for one Archtics input string through the service and wraps them in
 * Either.Data. Any failure other than cancellation is reported to the shared error handler and
 * returns Either.Error with an empty message.
 */
package com.dranotix.tickets.event_tickets

import com.dranotix.tickets.common.ErrorResponse
import com.dranotix.tickets.common.HandlerErrorResponse
import com.dranotix.tickets.transfer.TmxTransferDetailsResponseBody
import com.dranotix.tickets.util.Either
import kotlinx.coroutines.CancellationException
import retrofit2.HttpException
import java.io.IOException

class TmxArchticsTicketTransferRepository(
    private val service: TicketTransferRepository.Service
) : TicketTransferRepository<String> {
    override suspend fun fetchTransferTickets(
        input: String
    ): Either<String, List<TmxTransferDetailsResponseBody.TmxTransferDetailItem>> {
        return try {
            Either.Data(service.getArchticsTransferTickets(input))
        } catch (throwable: Throwable) {
            // Rethrown so that cancellation still stops the caller.
            if (throwable is CancellationException) throw throwable
            // HTTP errors report their status code and message; other exceptions report the hash
            // of their cause and their message, or empty text if it is null.
            val (code, message) = when (throwable) {
                is HttpException -> throwable.code() to throwable.message()
                is IOException, is Exception -> throwable.cause.hashCode() to (throwable.message ?: "")
                else -> 0 to ""
            }
            HandlerErrorResponse.handlerError.sendErrorResponse(
                ErrorResponse(
                    code = code,
                    message = message
                )
            )
            Either.Error("")
        }
    }
}
