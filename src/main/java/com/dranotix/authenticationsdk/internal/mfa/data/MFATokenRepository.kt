/*
 * Fetches a client token from the mfa/client/token endpoint for the current host session. Impl
 * reads the stored host access token and session identifiers, and HeadersBuilder supplies the base
 * header map. Impl then adds the session headers and posts through the Retrofit Service, whose
 * JSON body is read into MFATokenResponse. Failures come back as null rather than as exceptions.
 */
package com.dranotix.authenticationsdk.internal.mfa.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.dranotix.authenticationsdk.AuthSource
import com.dranotix.authenticationsdk.internal.di.Qualifiers
import com.dranotix.authenticationsdk.internal.login.data.AuthRepository
import com.dranotix.authenticationsdk.internal.modernaccounts.domain.HeadersBuilder
import com.dranotix.authenticationsdk.internal.userDetails.data.UserDetailsLocalRepository
import javax.inject.Inject
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import timber.log.Timber

interface MFATokenRepository {

    suspend fun fetchToken(
        language: String,
        memberId: String
    ): String?

    class Impl @Inject constructor(
        private val service: Service,
        private val authRepository: AuthRepository,
        private val headersBuilder: HeadersBuilder,
        @Qualifiers.ApiKey private val consumerKey: String,
        private val userDetailsLocalRepository: UserDetailsLocalRepository
    ) : MFATokenRepository {

        override suspend fun fetchToken(
            language: String,
            memberId: String
        ): String? {
            // Without a stored host access token, no request is made and null is returned.
            val hostToken = authRepository.getAuthData(
                consumerKey,
                AuthSource.HOST,
                AuthRepository.AuthType.ACCESS_TOKEN
            ) ?: run {
                Timber.w("Token Missing")
                return null
            }
            // Missing SID or BID values are still sent, as empty header values, rather than left
            // out.
            val sid = userDetailsLocalRepository.getString("USER_DETAILS_SID") ?: ""
            val bid = userDetailsLocalRepository.getString("USER_DETAILS_BID") ?: ""
            // The returned map is changed below, so build must hand back a mutable map, and the
            // added headers replace any entries of the same name.
            val headers = headersBuilder.build(
                "HOST",
                language,
                tag = "MFATokenRepository.Impl"
            )
            headers["Access-Token-Host"] = hostToken
            headers["x-host-member-id"] = memberId
            headers["X-TM-SESSION-SID"] = sid
            headers["X-TM-SESSION-BID"] = bid

            // Any exception from the call, such as a non-2xx status or a body without clientToken,
            // is logged and turned into null.
            val response = try {
                service.fetchToken(headers)
            } catch (e: Exception) {
                Timber.e(e)
                return null
            }
            return response.clientToken
        }
    }

    @JsonClass(generateAdapter = true)
    data class MFATokenResponse(
        @Json(name = "clientToken") val clientToken: String
    )

    interface Service {
        @POST("mfa/client/token")
        suspend fun fetchToken(
            @HeaderMap headers: Map<String, String>
        ): MFATokenResponse
    }
}
