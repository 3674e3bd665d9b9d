/*
 * Signs a user out by sending an access token to the accounts/signout endpoint. The Impl builds
 * request headers with HeadersBuilder and a one-key body, calls the Retrofit Service, and reduces
 * the outcome to a Boolean.
 */
package com.dranotix.authenticationsdk.internal.modernaccounts.data

import com.dranotix.authenticationsdk.internal.modernaccounts.domain.HeadersBuilder

import javax.inject.Inject
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

@Suppress("UNUSED")
interface ModernAccountsLogoutRepository {
    suspend fun logout(
        accessToken: String,
        backendType: String,
        language: String,
        clientId: String,
        placementId: String,
        integratorId: String
    ): Boolean

    class ModernAccountsLogoutRepositoryImpl @Inject constructor(
        private val service: Service,
        private val headersBuilder: HeadersBuilder
    ) : ModernAccountsLogoutRepository {

        override suspend fun logout(
            accessToken: String,
            backendType: String,
            language: String,
            clientId: String,
            placementId: String,
            integratorId: String
        ): Boolean {
            val body = mapOf(
                "accessToken" to accessToken
            )
            // The last argument is a fixed label naming this class; it is passed to HeadersBuilder
            // with the request values.
            val headers = headersBuilder.build(
                backendType,
                language,
                clientId,
                placementId,
                integratorId,
                "ModernAccountsLogoutRepository.ModernAccountsLogoutRepositoryImpl"
            )


            return try {
                val response = service.logout(headers, body)
                // The result is true only for a non-null response whose statusCodeValue is 202; a
                // null response or another status such as 200 gives false.
                response?.statusCodeValue == 202
            } catch (e: Exception) {
                // Any exception also gives false, so callers cannot tell a thrown failure from a
                // rejected request.
                false
            }

        }
    }

    @Suppress("UNUSED")
    interface Service {
        @POST("accounts/signout")
        suspend fun logout(
            @HeaderMap headers: Map<String, String?>,
            @Body body: Map<String, String>
        ): LogoutResponse?
    }
}
