/*
 * Declares the Retrofit endpoint for the token exchange. It is a POST to a path relative to the
 * client's base URL, sends caller-supplied headers, passes the key as the apikey query parameter
 * and serializes the request as the body. It returns Response, so non-2xx replies reach the
 * caller.
 */
package com.dranotix.authenticationsdk.internal.external.data.remote.api

import com.dranotix.authenticationsdk.internal.external.data.remote.request.ExternalExchangeRequest
import com.dranotix.authenticationsdk.internal.external.data.remote.response.ExternalExchangeResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Query

internal interface ExternalAPI {
    @POST("accounts/external-authentication/exchange")
    suspend fun externalExchange(
        @HeaderMap headers: Map<String, String>,
        @Query("apikey") apiKey: String,
        @Body data: ExternalExchangeRequest
    ): Response<ExternalExchangeResponse>
}
