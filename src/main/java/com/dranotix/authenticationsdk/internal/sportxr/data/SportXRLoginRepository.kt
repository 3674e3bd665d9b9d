/*
 * Exchanges an authorization code and its PKCE code verifier for tokens at the connect/token
 * endpoint. Impl builds the form parameters, encodes them with buildUrlPath into the request body,
 * posts it through Service and converts the returned SportXRToken with AuthToken.fromSportXRToken.
 * A failed request, a null response and a failed conversion all come back as null, with exceptions
 * logged.
 */
package com.dranotix.authenticationsdk.internal.sportxr.data

import com.dranotix.authenticationsdk.AuthToken
import com.dranotix.authenticationsdk.SportXR
import com.dranotix.authenticationsdk.SportXRToken
import com.dranotix.authenticationsdk.internal.sportxr.domain.buildUrlPath
import java.net.URLEncoder
import javax.inject.Inject
import java.util.LinkedHashMap
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import timber.log.Timber

interface SportXRLoginRepository {

  suspend fun fetchToken(
    code: String,
    codeVerifier: String
  ): AuthToken?

  class Impl @Inject constructor(
    private val service: Service,
    private val sportXR: SportXR
  ) : SportXRLoginRepository {

    override suspend fun fetchToken(
      code: String,
      codeVerifier: String
    ): AuthToken? {
      // Insertion order is kept, so the body lists grant_type, code, redirect_uri, client_id and
      // code_verifier in that order; redirect_uri and client_id are left out when SportXR has no
      // value for them.
      val params = LinkedHashMap<String, String>().apply {
        put("grant_type", "authorization_code")
        put("code", code)
        sportXR.redirectScheme?.also {
          val encodedRedirectUri = URLEncoder.encode(it, "utf-8")
          put("redirect_uri", encodedRedirectUri)
        }
        sportXR.consumerKey?.also { put("client_id", it) }
        put("code_verifier", codeVerifier)
      }
      val encodedParams = params.buildUrlPath()
      val body = encodedParams.toRequestBody(
        "text/plain".toMediaTypeOrNull()
      )
      val token = try {
        service.exchangeToken(body)
      } catch (e: Exception) {
        Timber.e(e)
        // Returns from fetchToken itself, so the conversion step is skipped.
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
    suspend fun exchangeToken(
      @Body body: RequestBody
    ): SportXRToken?
  }
}
