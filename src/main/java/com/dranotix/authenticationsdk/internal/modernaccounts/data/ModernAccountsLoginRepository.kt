/*
 * Exchanges either an authorization code or an external token from another system for an
 * AuthToken, using two Retrofit POST endpoints. LoginRepository builds request headers through
 * HeadersBuilder from the caller's integrator, platform, language, client and placement values. It
 * then wraps the remaining inputs in a JSON body and calls Service. Any exception from the call is
 * logged with Timber and becomes a null result, so callers check for null rather than catch
 * errors.
 */
package com.dranotix.authenticationsdk.internal.modernaccounts.data

import com.squareup.moshi.JsonClass
import com.dranotix.authenticationsdk.AuthToken
import com.dranotix.authenticationsdk.internal.modernaccounts.domain.HeadersBuilder
import javax.inject.Inject
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import timber.log.Timber

interface ModernAccountsLoginRepository {

    suspend fun login(
        code: String,
        source: String,
        language: String,
        clientId: String,
        placementId: String,
        integratorId: String,
        redirectUri: String
    ): AuthToken?

    suspend fun systemExchange(
        externalToken: String,
        source: String,
        language: String,
        clientId: String,
        placementId: String,
        integratorId: String,
        targetProgramType: String,
        destinationClientId: String
    ): AuthToken?

    class LoginRepository @Inject constructor(
        private val service: ModernAccountsLoginRepository.Service,
        private val headersBuilder: HeadersBuilder
    ) : ModernAccountsLoginRepository {

        // These parameter names differ from the interface's, such as backendType for source. Named
        // arguments bind to the interface's names when the call goes through the interface type,
        // so each value's meaning comes from its position.
        override suspend fun login(
            code: String,
            backendType: String,
            language: String,
            clientId: String,
            placementId: String,
            integratorId: String,
            redirectUri: String
        ): AuthToken? {

            // backendType is sent as the platform header.
            val headers: Map<String, String> = headersBuilder.build(
                integratorId = integratorId,
                platform = backendType,
                language = language,
                clientId = clientId,
                placementId = placementId,
                tag = "ModernAccountsLoginRepository.LoginRepository"
            )

            // Any Exception is logged and reported as null, including the HTTP errors Retrofit
            // raises for non-2xx replies.
            return try {
                service.exchangeToken(headers, Service.Exchange(code, redirectUri))
            } catch (e: Exception) {
                Timber.e(e)
                null
            }

        }

        // code is the token from the source system. backendType names that system in the headers
        // and again as sourceSystem, and clientId also serves as sourceClientId.
        override suspend fun systemExchange(
            code: String,
            backendType: String,
            language: String,
            clientId: String,
            placementId: String,
            integratorId: String,
            destinationSystem: String,
            destinationClientId: String
        ): AuthToken? {

            val headers: Map<String, String> = headersBuilder.build(
                integratorId = integratorId,
                platform = backendType,
                language = language,
                clientId = clientId,
                placementId = placementId,
                tag = "ModernAccountsLoginRepository.LoginRepository"
            )

            return try {
                service.systemTokenExchange(
                    headers = headers,
                    exchange = Service.SystemExchange(
                        sourceToken = code,
                        sourceClientId = clientId,
                        destinationClientId = destinationClientId,
                        destinationSystem = destinationSystem,
                        sourceSystem = backendType
                    ))
            } catch (e: Exception) {
                Timber.e(e)
                null
            }
        }
    }

    /**
     * Each endpoint path is relative to the base URL set where this Service is created, and each
     * call returns the decoded AuthToken or throws.
     */
    interface Service {

        @POST("accounts/exchange")
        suspend fun exchangeToken(
            @HeaderMap headers: Map<String, String>,
            @Body exchange: Exchange
        ): AuthToken

        @POST("accounts/systemTokenExchange")
        suspend fun systemTokenExchange(
            @HeaderMap headers: Map<String, String>,
            @Body exchange: SystemExchange
        ): AuthToken

        /**
         * Serialized as an object with two required string keys, authorizationCode and
         * redirectUri.
         */
        @JsonClass(generateAdapter = true)
        data class Exchange(val authorizationCode: String, val redirectUri: String)

        @JsonClass(generateAdapter = true)
        data class SystemExchange(
            val sourceToken: String,
            val sourceClientId: String,
            val destinationClientId: String,
            val destinationSystem: String,
            val sourceSystem: String
        )
    }
}
