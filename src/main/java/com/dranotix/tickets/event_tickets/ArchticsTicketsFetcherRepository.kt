/*
 * Loads an event's secure tickets from a Retrofit endpoint and wraps the outcome in Either.
 * fetchTickets turns the NFC flag and optional device key values into query parameters and sends
 * the global user ID and integrity values as headers. On failure it sends an ErrorResponse to
 * HandlerErrorResponse.handlerError before returning an error value.
 */
package com.dranotix.tickets.event_tickets

import com.dranotix.tickets.common.ErrorResponse
import com.dranotix.tickets.common.HandlerErrorResponse
import com.dranotix.tickets.eventlist.TmxEventListModel
import com.dranotix.tickets.util.Either

import java.io.IOException

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

import retrofit2.HttpException
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.QueryMap

class ArchticsTicketsFetcherRepository(private val service : Service): TicketsFetcherRepository {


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
        // Any thrown exception but cancellation is caught, reported to the shared error handler,
        // and turned into Either.Error with an empty message, so callers never see the details.
        return kotlin.runCatching {
            // A null mEventId is sent as an empty string in the path.
            service.getTickets(
                globalId,
                token,
                packageName,
                eventInfo.mEventId ?: "",
                options = mutableMapOf<String, String>().apply {
                    // The NFC flag is always sent as "true" or "false"; each device key entry is
                    // added only when non-null, so a call with neither sends just
                    // nfcCapableDevice.
                    put("nfcCapableDevice", isNfcSupported.toString())
                    deviceKeyId?.let {
                        put("deviceKeyId", it)
                    }
                    deviceKeySignature?.let {
                        put("deviceKeySignature", it)
                    }
                }
            )
        }.fold(
            onSuccess = {
               Either.Data(it)
            },
            onFailure = {
                if (it is CancellationException) throw it
                var errorCode = 0
                var errorMessage =""
                when(it) {
                    is HttpException -> {
                        // For an HTTP failure such as a 404, the status code and reason phrase
                        // from the response go into the report.
                        errorCode = it.code()
                        errorMessage = it.message()
                    }
                    is IOException , is Exception  -> {
                        errorCode = it.cause.hashCode()
                        errorMessage = it.message?:""
                    }
                }
                HandlerErrorResponse.handlerError.sendErrorResponse(
                    ErrorResponse(errorCode, errorMessage)
                )
                return Either.Error("")
            }
        )
    }

    interface Service {
        /**
         * Every request carries the fixed isArchtics header; eventId fills the path and options
         * become query parameters.
         */
        @Headers("isArchtics: true")
        @GET("events/securetickets/{eventId}.json")
        suspend fun getTickets(
            @Header("X-Tmx-Global-User-Id") globalId: String,
            @Header("x-play-integrity-token") integrityToken: String?,
            @Header("x-play-integrity-package-name") packageName: String?,
            @Path("eventId") eventId: String,
            @QueryMap options: MutableMap<String, String>
        ): TmxEventTicketsResponseBody
    }
}
