/*
 * Trades a stored refresh token for a new AuthToken through a POST using the OAuth refresh_token
 * grant. Impl reads the refresh token from AuthRepository for the injected API key and
 * AuthSource.ARCHTICS. It builds a body of refresh_token, grant_type, client_secret and client_id
 * and sends it to a fixed token URL. A non-null reply is converted with
 * AuthToken.fromFederatedToken, while a missing stored token, a null reply or any thrown error
 * yields null.
 */
package com.dranotix.authenticationsdk.internal.federated.data

import com.dranotix.authenticationsdk.AuthSource
import com.dranotix.authenticationsdk.AuthToken
import com.dranotix.authenticationsdk.FederatedLoginResponse
import com.dranotix.authenticationsdk.internal.di.Qualifiers
import com.dranotix.authenticationsdk.internal.login.data.AuthRepository
import com.dranotix.authenticationsdk.internal.sportxr.domain.buildUrlPath
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url
import timber.log.Timber

interface FederatedRefreshRepository {

    suspend fun refreshToken(teamConsumerSecret: String, teamConsumerKey:String): AuthToken?

    interface Service {
        @Headers("Content-Type: application/x-www-form-urlencoded")
        @POST
        suspend fun refresh(@Body body: RequestBody, @Url url: String): FederatedLoginResponse?
    }

    class Impl @Inject constructor(private val authRepository: AuthRepository,
               @Qualifiers.ApiKey private val apiKey:String,
               private val service: Service,
                ) : FederatedRefreshRepository {
        override suspend fun refreshToken(teamConsumerSecret: String, teamConsumerKey:String): AuthToken? {
            // Only the ARCHTICS refresh token stored under the injected API key is looked up.
            val refreshToken = authRepository.getAuthData(apiKey, AuthSource.ARCHTICS, AuthRepository.AuthType.REFRESH_TOKEN)
            if (refreshToken == null) {
                Timber.i("No refresh Token")
                return null
            } else {
                return try {
                    val data = mapOf("refresh_token" to refreshToken,
                        "grant_type" to "refresh_token",
                        "client_secret" to teamConsumerSecret,
                        "client_id" to teamConsumerKey)
                    // buildUrlPath joins the four pairs into one string, which is sent as the raw
                    // request body.
                    val requestBody = data.buildUrlPath().toRequestBody(
                        "text/plain".toMediaTypeOrNull()
                    )
                    val result = service.refresh(requestBody, "https://auth.example/oauth/token")
                    if (result == null) {
                        null
                    } else {
                        AuthToken.fromFederatedToken(result)
                    }
                } catch (t: Throwable) {
                    null
                }
            }
        }
    }
}
