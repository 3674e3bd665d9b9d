/*
 * Fetches an event's secure tickets through a Retrofit service, turning the event's host order ids
 * and device flags into query parameters and wrapping the response in Either.Data. Failures other
 * than cancellation are sent to HandlerErrorResponse and returned as Either.Error.
 */
package com.dranotix.tickets.event_tickets

import com.dranotix.tickets.common.ErrorResponse
import com.dranotix.tickets.common.HandlerErrorResponse
import com.dranotix.tickets.eventlist.TmxEventListModel
import com.dranotix.tickets.util.Either
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import retrofit2.HttpException
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.QueryMap
import java.io.IOException

internal class HostTicketsFetcherRepository(private val service: Service) : TicketsFetcherRepository {
    override suspend fun fetchTickets(
        eventInfo: TmxEventListModel.EventInfo,
        globalId: String,
        isNfcSupported: Boolean,
        deviceKeyId: String?,
        deviceKeySignature: String?,
        packageName: String?,
        token: String?,
        coroutineScope: CoroutineScope // not used by this implementation
    ): Either<String, TmxEventTicketsResponseBody> = try {
        val queryParams: MutableMap<String, String> = LinkedHashMap()
        val orderIds = arrayListOf<String>()
        val legacyOrderIds = arrayListOf<String>()
        // A null mHostOrders leaves both lists empty, and null ids are skipped for their own list
        // only.
        eventInfo.mHostOrders?.forEach {
            it.mOrderId?.let(orderIds::add)
            it.mLegacyOrderId?.let(legacyOrderIds::add)
        }

        // Ids are joined with the default ", " separator, so orders A and B give "A, B"; no orders
        // give an empty value.
        queryParams["orderIds[]"] = orderIds.joinToString()
        queryParams["tapOrderIds[]"] = legacyOrderIds.joinToString()
        // Only a series child with a non-blank tap event id sends that id; otherwise the literal
        // text "null" is sent.
        queryParams["tapEventIds[]"] = eventInfo.tapEventId
            ?.takeIf { it.isNotBlank() && eventInfo.isSeriesChild }
            ?: "null"
        queryParams["nfcCapableDevice"] = isNfcSupported.toString()

        // Null device key values leave their keys out of the query.
        deviceKeyId?.let {queryParams["deviceKeyId"] = it}
        deviceKeySignature?.let {queryParams["deviceKeySignature"] = it}


        val response =
            service.getTickets(
                globalId = globalId,
                integrityToken = token,
                packageName = packageName,
                eventId = eventInfo.mEventId ?: "",
                options = queryParams
            )

        Either.Data(response)
    } catch (throwable: Throwable) {
        // Cancellation is rethrown so the coroutine stops instead of being reported as an error.
        if (throwable is CancellationException) throw throwable
        var errorStatusCode = 0
        var errorDescription = ""
        // A Throwable that is not an Exception matches no branch and is reported with code 0 and
        // empty text.
        when (throwable) {
            is HttpException -> {
                errorStatusCode = throwable.code()
                errorDescription = throwable.message()
            }
            is IOException,
            is Exception -> {
                errorStatusCode = throwable.cause.hashCode()
                errorDescription = throwable.message ?: ""
            }
        }
        HandlerErrorResponse
            .handlerError
            .sendErrorResponse(ErrorResponse(errorStatusCode, errorDescription))
        // Details go only to the shared error handler, and callers get an empty string.
        Either.Error("")
    }

    internal interface Service {
        @GET("events/securetickets/{eventId}.json")
        suspend fun getTickets(
            @Header("X-Tmx-Global-User-Id") globalId: String,
            @Header(value = "x-play-integrity-token") integrityToken: String?,
            @Header(value = "x-play-integrity-package-name") packageName: String?,
            @Path("eventId") eventId: String,
            @QueryMap options: Map<String, String>
        ): TmxEventTicketsResponseBody
    }
}
