/*
 * Renews SportXR tokens with the refresh token that AuthRepository holds for the injected API key.
 * Impl looks that token up, builds the refresh_token grant as form parameters, posts the encoded
 * body through Service to connect/token and converts the reply with AuthToken.fromSportXRToken.
 * Each failure path returns null: no stored refresh token, a thrown request, a null response or a
 * failed conversion, with exceptions logged.
 */
package com.dranotix.authenticationsdk.internal.sportxr.data

import com.dranotix.authenticationsdk.AuthSource
import com.dranotix.authenticationsdk.AuthToken
import com.dranotix.authenticationsdk.SportXR
import com.dranotix.authenticationsdk.SportXRToken
import com.dranotix.authenticationsdk.internal.di.Qualifiers
import com.dranotix.authenticationsdk.internal.login.data.AuthRepository
import com.dranotix.authenticationsdk.internal.sportxr.domain.buildUrlPath
import java.util.LinkedHashMap
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import timber.log.Timber

interface SportXRRefreshRepository {

  suspend fun refreshToken(): AuthToken?

  class Impl @Inject constructor(
    private val service: Service,
    @Qualifiers.ApiKey private val consumerKey: String,
    private val authRepository: AuthRepository,
    private val sportXR: SportXR,
  ) : SportXRRefreshRepository {

    override suspend fun refreshToken(): AuthToken? {
      // Nothing is sent when no refresh token is stored; the caller gets null straight away.
      val refreshToken = authRepository.getAuthData(
        apiKey = consumerKey,
        authSource = AuthSource.SPORTXR,
        tokenType = AuthRepository.AuthType.REFRESH_TOKEN
      ) ?: return null

      val params = LinkedHashMap<String, String>().apply {
        put("grant_type", "refresh_token")
        put("refresh_token", refreshToken)
        // client_id is taken from SportXR's consumerKey, not from the injected key used for the
        // lookup above, and is omitted when null.
        sportXR.consumerKey?.also { put("client_id", it) }
      }
      val encodedParams = params.buildUrlPath()
      val body = encodedParams.toRequestBody(
        "text/plain".toMediaTypeOrNull()
      )
      val token = try {
        service.refreshToken(body)
      } catch (e: Exception) {
        Timber.e(e)
        // Returns from refreshToken itself, so the conversion step is skipped.
        return null
      }

      return try {
        token?.let {
          AuthToken.fromSportXRToken(it)
        }
      } catch (e: Exception) {
        Timber.e(e)
        null
      }
    }
  }

  interface Service {
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("connect/token")
    suspend fun refreshToken(
      @Body body: RequestBody
    ): SportXRToken?
  }
}
