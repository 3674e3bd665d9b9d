/*
 * Performs the external token exchange over the network. It builds headers from the caller's
 * context and sends the token through ExternalAPI with the stored API key. A successful body
 * becomes AuthSource and AuthToken pairs. On failure it reads the error body as a
 * ServerErrorResponse and maps it to NewUserException or ServerException, so callers get tokens or
 * an exception.
 */
package com.dranotix.authenticationsdk.internal.external.data.remote

import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonDataException
import java.io.IOException
import com.dranotix.authenticationsdk.AuthSource
import com.dranotix.authenticationsdk.AuthToken
import com.dranotix.authenticationsdk.internal.HttpErrorCodes
import com.dranotix.authenticationsdk.internal.external.NewUserException
import com.dranotix.authenticationsdk.internal.external.ServerErrorResponse
import com.dranotix.authenticationsdk.internal.external.ServerException
import com.dranotix.authenticationsdk.internal.external.data.datasources.ExternalDataSource
import com.dranotix.authenticationsdk.internal.external.data.remote.api.ExternalAPI
import com.dranotix.authenticationsdk.internal.external.data.remote.request.ExternalExchangeRequest
import com.dranotix.authenticationsdk.internal.modernaccounts.domain.HeadersBuilder

internal class ExternalNetworkDataSource(
    private val externalAPI: ExternalAPI,
    private val apiKey: String,
    private val headerBuilder: HeadersBuilder
) : ExternalDataSource {

    override suspend fun loginWithExternalToken(
        backendType: String,
        language: String,
        clientId: String,
        placementId: String,
        integratorId: String,
        externalToken: String,
        createExternalGuestUser: Boolean
    ): List<Pair<AuthSource, AuthToken>> {

        // The header map is rebuilt on every call from the five context values plus a fixed
        // string.
        val headers = headerBuilder.build(
            backendType,
            language,
            clientId,
            placementId,
            integratorId,
            "ExternalNetworkDataSource"
        )

        val request = ExternalExchangeRequest(externalToken)
        val response = externalAPI.externalExchange(headers, apiKey, request)
        val body = response.body()

        // Both checks matter: a 2xx reply with no body also falls to the error branch, where its
        // error body is null, so it ends as a ServerException carrying that 2xx code.
        if (response.isSuccessful && body != null) {
            return AuthToken.fromExternalAuthToken(body, true)
        } else {
            // Moshi is only built on the failure path; KotlinJsonAdapterFactory lets it read
            // ServerErrorResponse by reflection.
            val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
            val serverErrorAdaptor = moshi.adapter(ServerErrorResponse::class.java)

            val errorResponse: ServerErrorResponse? =
                when (response.errorBody()) {
                    null -> null
                    else -> try {
                        // An unreadable or malformed error body yields null instead of throwing,
                        // so the fallback below still reports the HTTP status.
                        serverErrorAdaptor.fromJson(response.errorBody()!!.string())
                    } catch (e: IOException) {
                        null
                    } catch (e: JsonDataException) {
                        null
                    }
                }

            if (errorResponse != null) {
                // A not-found code whose message contains that text becomes NewUserException only
                // when the caller did not ask for a guest user; with createExternalGuestUser true
                // the same reply becomes a ServerException.
                throw if (errorResponse.responseCode == HttpErrorCodes.HTTP_NOT_FOUND &&
                    errorResponse.message?.contains("The user is not found") == true &&
                    createExternalGuestUser.not()
                ) {
                    NewUserException
                } else {
                    ServerException(errorResponse.responseCode, errorResponse.message)
                }
            } else {
                throw ServerException(response.code(), response.message())
            }
        }

    }
}
