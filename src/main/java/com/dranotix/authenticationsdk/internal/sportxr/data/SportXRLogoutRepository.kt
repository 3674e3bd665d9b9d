/*
 * Ends the SportXR session by calling connect/endsession with the stored ID token as a hint. Impl
 * reads the ID token from AuthRepository under the injected API key, then calls Service once; the
 * Boolean only says whether that request threw.
 */
package com.dranotix.authenticationsdk.internal.sportxr.data

import com.dranotix.authenticationsdk.AuthSource
import com.dranotix.authenticationsdk.SportXR
import com.dranotix.authenticationsdk.internal.di.Qualifiers
import com.dranotix.authenticationsdk.internal.login.data.AuthRepository
import javax.inject.Inject
import retrofit2.http.GET
import retrofit2.http.Query
import timber.log.Timber

interface SportXRLogoutRepository {

  suspend fun logout(): Boolean

  class Impl @Inject constructor(
    private val service: SportXRLogoutRepository.Service,
    private val authRepository: AuthRepository,
    @Qualifiers.ApiKey private val consumerKey: String,
    private val sportXR: SportXR,
  ) : SportXRLogoutRepository {

    override suspend fun logout(): Boolean =
      authRepository.getAuthData(
        apiKey = consumerKey,
        authSource = AuthSource.SPORTXR,
        tokenType = AuthRepository.AuthType.ID_TOKEN
      ).let {
        try {
          service.logout(
            idTokenHint = it ?: "",
            logoutRedirectUri = sportXR.redirectScheme
          )
          // Reaching this line means the request did not throw; any exception is logged and
          // reported as false.
          true
        } catch (e: Exception) {
          Timber.e(e)
          false
        }
      }
  }

  interface Service {
    @GET("connect/endsession")
    suspend fun logout(
      @Query("id_token_hint") idTokenHint: String,
      // Left out of the query when no redirect is configured, as in the login's token request.
      @Query("post_logout_redirect_uri") logoutRedirectUri: String?
    ): Unit
  }
}
