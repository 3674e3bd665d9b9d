/*
 * Fetches an event's tickets by sending one concurrent request per host order and merging every
 * successful response into a single body. fetchTickets builds the query map for each order and
 * starts makeGetTicketsCallAsync in the caller's scope. It then awaits all the deferreds together.
 * Each call catches its own failures, reports them through the shared error handler and turns them
 * into an Either.Error, which the merge step skips.
 */
package com.dranotix.tickets.event_tickets

import com.dranotix.tickets.common.ErrorResponse
import com.dranotix.tickets.common.HandlerErrorResponse
import com.dranotix.tickets.eventlist.TmxEventListModel
import com.dranotix.tickets.util.Either
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import retrofit2.HttpException

internal class OneByOneHostTicketsFetcherRepo(private val service: HostTicketsFetcherRepository.Service) : TicketsFetcherRepository {

    /**
     * Starts the request in the given scope and returns it unawaited. Any non-cancellation failure
     * is reported and becomes Either.Error, so it never cancels the sibling requests.
     */
    private suspend fun makeGetTicketsCallAsync(
        globalId: String,
        token: String?,
        packageName: String?,
        eventId: String,
        queries: Map<String, String>,
        coroutineScope: CoroutineScope
    ): Deferred<Either<String, TmxEventTicketsResponseBody>> {
        return coroutineScope.async {
            try {
                Either.Data(service.getTickets(globalId, token, packageName, eventId, queries))
            } catch (e: Throwable) {
                // Cancellation is rethrown so that the coroutine stops rather than being reported
                // as a ticket error.
                if (e is CancellationException) throw e
                var errorCode = 0
                var errorBodyString = ""
                // An HttpException reports its HTTP status, for example 404. Any other Exception
                // reports its cause's hashCode, or 0 when there is no cause. A non-Exception
                // Throwable reports 0 and an empty body.
                if (e is HttpException) {
                    errorCode = e.code()
                    errorBodyString = e.message()
                } else if (e is Exception) {
                    e.cause?.hashCode()?.let {
                        errorCode = it
                    }
                    errorBodyString = e.message ?: ""
                }
                HandlerErrorResponse.handlerError.sendErrorResponse(ErrorResponse(errorCode, errorBodyString))
                // The error carries an empty string, so the failure details reach only the error
                // handler.
                Either.Error("")
            }
        }
    }

    override suspend fun fetchTickets(
        eventInfo: TmxEventListModel.EventInfo,
        globalId: String,
        isNfcSupported: Boolean,
        deviceKeyId: String?,
        deviceKeySignature: String?,
        packageName: String?,
        token: String?,
        coroutineScope: CoroutineScope
    ): Either<String, TmxEventTicketsResponseBody> {
        // When mHostOrders is null, no requests start and the result is an empty body wrapped in
        // Data.
        val deferredList = mutableListOf<Deferred<Either<String, TmxEventTicketsResponseBody>>>()
        eventInfo.mHostOrders?.forEach {
            val map = mutableMapOf<String, String>()
            // A missing order id or legacy id is sent as an empty string, not left out.
            map["orderIds[]"] = it.mOrderId ?: ""
            map["tapOrderIds[]"] = it.mLegacyOrderId ?: ""
            // The literal "null" is sent unless a series child has a non-blank tap event id
            map["tapEventIds[]"] = eventInfo.tapEventId?.takeIf { tapEventId ->
                tapEventId.isNotBlank() && eventInfo.isSeriesChild()
            } ?: "null"
            map["nfcCapableDevice"] = isNfcSupported.toString()
            // The device key parameters are added only when they are non-null.
            deviceKeyId?.let { id ->
                map["deviceKeyId"] = id
            }
            deviceKeySignature?.let { signature ->
                map["deviceKeySignature"] = signature
            }
            deferredList.add(makeGetTicketsCallAsync(globalId, token, packageName, eventInfo.mEventId ?: "", map, coroutineScope))
        }
        val resultTicketsResponseBody = TmxEventTicketsResponseBody()
        // Successful bodies are merged in host-order sequence. The first lambda is empty, so
        // failed calls add nothing.
        deferredList.awaitAll().forEach { either ->
            either.wrap({
            }, { ticketResponseBody ->
                ticketResponseBody.tickets?.let {
                    resultTicketsResponseBody.tickets?.addAll(it)
                }
                ticketResponseBody.voidedOrders?.let {
                    resultTicketsResponseBody.voidedOrders?.addAll(it)
                }
                ticketResponseBody.pollingOrders?.let {
                    resultTicketsResponseBody.pollingOrders?.addAll(it)
                }
                resultTicketsResponseBody
            })
        }
        // The result is Data even when every request failed.
        return Either.Data(resultTicketsResponseBody)
    }
}
