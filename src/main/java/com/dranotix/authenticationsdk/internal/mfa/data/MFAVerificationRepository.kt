/*
 * Checks a device MFA token against the mfa/device/validation endpoint for the current host
 * session. Impl looks up the host access token under the caller's API key and builds headers with
 * HeadersBuilder. It adds the MFA token, member and session identifiers, then calls the Retrofit
 * Service. The result is reduced to a Boolean and the response body is never read.
 */
package com.dranotix.authenticationsdk.internal.mfa.data

import com.dranotix.authenticationsdk.AuthSource
import com.dranotix.authenticationsdk.internal.di.Qualifiers
import com.dranotix.authenticationsdk.internal.login.data.AuthRepository
import com.dranotix.authenticationsdk.internal.modernaccounts.domain.HeadersBuilder
import com.dranotix.authenticationsdk.internal.userDetails.data.UserDetailsLocalRepository
import javax.inject.Inject
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import timber.log.Timber
import kotlin.coroutines.cancellation.CancellationException

interface MFAVerificationRepository {

  suspend fun verifyMFAToken(
    apiKey: String,
    mfaToken: String,
    memberId: String
  ): Boolean

  class Impl @Inject constructor(
    private val authRepository: AuthRepository,
    private val service: Service,
    private val headersBuilder: HeadersBuilder,
    private val userDetailsLocalRepository: UserDetailsLocalRepository,
    @Qualifiers.UniqueId private val uniqueId: String
  ) : MFAVerificationRepository {

    /**
     * True only when the validation call returns without throwing; cancellation is rethrown and
     * any other Throwable yields false.
     */
    override suspend fun verifyMFAToken(
      apiKey: String,
      mfaToken: String,
      memberId: String,
    ): Boolean {
      // Here the lookup key comes from the caller rather than from injection, and a missing token
      // gives false without any network call.
      val token = authRepository.getAuthData(
        apiKey,
        AuthSource.HOST,
        AuthRepository.AuthType.ACCESS_TOKEN
      ) ?: run {
        Timber.w("We don't have token")
        return false
      }
      val sid = userDetailsLocalRepository.getString("USER_DETAILS_SID") ?: ""
      val bid = userDetailsLocalRepository.getString("USER_DETAILS_BID") ?: ""
      // Unlike the client-token fetch, no language is passed. An extra Session-Id-Host header
      // carries the injected unique id.
      val headers = headersBuilder.build(
        "HOST",
        "",
        tag = "MFAVerificationRepository.Impl"
      )
      headers["x-tmx-dvt"] = mfaToken
      headers["Access-Token-Host"] = token
      headers["x-host-member-id"] = memberId
      headers["X-TM-SESSION-SID"] = sid
      headers["X-TM-SESSION-BID"] = bid
      headers["Session-Id-Host"] = uniqueId

      // Retrofit throws on a non-2xx status, which becomes false here, while any 2xx response
      // counts as valid whatever its body holds.
      return try {
        service.validateMFAToken(
          headers
        )
        true
      } catch (e: CancellationException) {
        throw e
      } catch (e: Throwable) {
        false
      }
    }
  }

  /**
   * Returning a raw ResponseBody skips JSON conversion, since only whether the call succeeds is
   * used.
   */
  interface Service {
    @Headers("Cache-Control: ")
    @GET("mfa/device/validation")
    suspend fun validateMFAToken(
      @HeaderMap headers: Map<String, String>
    ): ResponseBody
  }
}
