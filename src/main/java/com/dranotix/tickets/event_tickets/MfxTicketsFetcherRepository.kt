/*
 * Loads an event's secure tickets from the MICROFLEX backend through the Retrofit Service. The
 * request carries the global user id, a MICROFLEX access token from TokenManager and the member id
 * from UserInfoManager as headers. A successful body is wrapped in Either.Data. Any other failure
 * except coroutine cancellation is reported to HandlerErrorResponse and returned as an empty
 * Either.Error.
 */
package com.dranotix.tickets.event_tickets

import com.dranotix.tickets.common.ErrorResponse
import com.dranotix.tickets.common.HandlerErrorResponse
import com.dranotix.tickets.eventlist.TmxEventListModel
import com.dranotix.tickets.login.TMLoginApi
import com.dranotix.tickets.login.TokenManager
import com.dranotix.tickets.login.UserInfoManager
import com.dranotix.tickets.util.Either

import retrofit2.HttpException
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

public class MfxTicketsFetcherRepository(
  private val service: Service,
  private val tokenManager: TokenManager,
  private val userInfoManager: UserInfoManager
) : TicketsFetcherRepository {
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
    return try {
      // A null mEventId becomes an empty path segment instead of stopping the request.
      val responseBody = service.getTickets(
        globalId,
        tokenManager.getAccessToken(TMLoginApi.BackendName.MICROFLEX),
        userInfoManager.memberId,
        eventInfo.mEventId ?: "",
        isNfcSupported
      )
      Either.Data(responseBody)
    } catch (t: Throwable) {
      if (t is CancellationException) throw t
      // HTTP failures give their status code. Other exceptions give their cause's hash code, or 0
      // when there is no cause. Non-Exception throwables give null, so the ErrorResponse code
      // stays null.
      val errorCode = if (t is HttpException) {
        t.code()
      } else if (t is Exception) {
        t.cause?.hashCode() ?: 0
      } else {
        null
      }
      // For HTTP failures this is the status message, not the exception's own text.
      val errorMessage = if (t is HttpException) {
        t.message()
      } else if (t is Exception) {
        t.message
      } else {
        null
      }
      HandlerErrorResponse.handlerError.sendErrorResponse(
        ErrorResponse(errorCode?.toDouble(), errorMessage)
      )
      // Callers only get an empty error string; status and message reach the app solely through
      // HandlerErrorResponse. Coroutine cancellation is rethrown rather than turned into this
      // result.
      Either.Error("")
    }
  }

  public interface Service {
    /**
     * The service header is fixed. Each call builds its path from eventId and sends NFC support as
     * the nfcCapableDevice query flag.
     */
    @Headers("X-Tmx-Service:MICROFLEX")
    @GET("events/securetickets/{eventId}.json")
    public suspend fun getTickets(
      @Header("X-Tmx-Global-User-Id") globalId: String,
      @Header("Access-Token-Mfx") accessToken: String,
      @Header("x-microflex-member-id") memberId: String,
      @Path("eventId") eventId: String,
      @Query("nfcCapableDevice") nfcCapableDevice: Boolean
    ): TmxEventTicketsResponseBody
  }
}
