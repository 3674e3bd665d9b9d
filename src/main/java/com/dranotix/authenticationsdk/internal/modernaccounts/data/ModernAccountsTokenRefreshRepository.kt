/*
 * Trades a refresh token for a new AuthToken through the accounts/refresh endpoint. Impl builds
 * headers with HeadersBuilder, sends the token as the only body key, and returns the token the
 * Service gives back. A null result means no token was obtained.
 */
package com.dranotix.authenticationsdk.internal.modernaccounts.data

import com.dranotix.authenticationsdk.AuthToken
import com.dranotix.authenticationsdk.internal.modernaccounts.domain.HeadersBuilder

import javax.inject.Inject
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

import timber.log.Timber

interface ModernAccountsTokenRefreshRepository {
    suspend fun refreshToken(
        refreshToken: String,
        backendType: String,
        language: String,
        clientId: String,
        placementId: String,
        integratorId: String
    ): AuthToken?

    class Impl @Inject constructor(
        private val service: Service,
        private val headersBuilder: HeadersBuilder
    ) : ModernAccountsTokenRefreshRepository {
        override suspend fun refreshToken(
            refreshToken: String,
            backendType: String,
            language: String,
            clientId: String,
            placementId: String,
            integratorId: String
        ): AuthToken? {
            val body = mapOf(
                "refreshToken" to refreshToken
            )

            // This is the same header construction as logout, labelled with this class name.
            val headers = headersBuilder.build(
                backendType,
                language,
                clientId,
                placementId,
                integratorId,
                "ModernAccountsTokenRefreshRepository.Impl"
            )

            return try {
                // The Service may itself return null, so null can mean either a failed call or a
                // response with no token.
                service.refreshToken(headers, body)
            } catch (e: Exception) {
                // The exception is logged and then replaced by null, so callers see no difference
                // between a thrown failure and an empty response.
                Timber.e(e)
                null
            }
        }
    }

    @Suppress("UNUSED")
    interface Service {
        @POST("accounts/refresh")
        suspend fun refreshToken(
            @HeaderMap headers: Map<String, String?>,
            @Body body: Map<String, String>
        ): AuthToken?
    }
}
