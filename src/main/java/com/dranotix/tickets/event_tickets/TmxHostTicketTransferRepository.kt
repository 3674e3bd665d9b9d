/*
 * Fetches transfer details for several order ids in one service call and wraps them in
 * Either.Data; failures go to the shared error handler and return Either.Error with an empty
 * message.
 */
package com.dranotix.tickets.event_tickets

import com.dranotix.tickets.common.ErrorResponse
import com.dranotix.tickets.common.HandlerErrorResponse
import com.dranotix.tickets.transfer.TmxTransferDetailsResponseBody
import com.dranotix.tickets.util.Either
import kotlinx.coroutines.CancellationException

class TmxHostTicketTransferRepository(
    private val service: TicketTransferRepository.Service
) : TicketTransferRepository<List<String>> {
    override suspend fun fetchTransferTickets(
        input: List<String>
    ): Either<String, List<TmxTransferDetailsResponseBody.TmxTransferDetailItem>> {
        return try {
            // joinToString uses its default ", " separator, so ids A and B become "A, B"; an empty
            // list gives an empty string.
            val ordersIds = input.joinToString()
            Either.Data(service.getHostTransferTickets(ordersIds))
        } catch (exception: Exception) {
            if (exception is CancellationException) throw exception
            HandlerErrorResponse.handlerError.sendErrorResponse(
                ErrorResponse(
                    code = exception.cause.hashCode(),
                    message = exception.localizedMessage
                )
            )
            Either.Error("")
        }
    }
}
