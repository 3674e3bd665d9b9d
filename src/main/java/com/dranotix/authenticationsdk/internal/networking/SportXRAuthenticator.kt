/*
 * OkHttp calls authenticate when the server sends an auth challenge. The method blocks while
 * tokens are refreshed through the container's wrapper. It then rebuilds the request with the
 * SportXR access token and a RETRY header, so that a second challenge gives up.
 */
package com.dranotix.authenticationsdk.internal.networking

import com.dranotix.authenticationsdk.AuthSource
import com.dranotix.authenticationsdk.AuthToken
import com.dranotix.authenticationsdk.TMApigeeConfig
import com.dranotix.authenticationsdk.internal.configuration.domain.RefreshTokenContainer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

/**
 * Authenticator that refreshes the SportXR access token and retries a failed
 * request once with the new token.
 */
internal class SportXRAuthenticator(
    private val coroutineScope: CoroutineScope,
    private val configuration: TMApigeeConfig,
    private val refreshTokenContainer: RefreshTokenContainer,
) : Authenticator {

    /**
     * This returns null when the container holds no wrapper, and the returned map may lack a
     * SportXR entry.
     */
    private suspend fun fetchRefreshToken(): Map<AuthSource, AuthToken?>? =
        refreshTokenContainer.refreshTokenWrapper?.refreshToken(configuration)

    override fun authenticate(route: Route?, response: Response): Request? {
        val request = response.request
        // A request that was already retried is not retried again
        if (request.headers["RETRY"] != null) {
            return null
        }
        // runBlocking holds the OkHttp thread until the refresh finishes, running in the scope's
        // context.
        val tokenMap = runBlocking(coroutineScope.coroutineContext) { fetchRefreshToken() }
        return tokenMap?.let { map ->
            val token = map[AuthSource.SPORTXR] ?: return null
            // Only the RETRY header's presence is checked, so its value "false" plays no part.
            request.newBuilder()
                .header("access-token-sportxr", token.accessToken)
                .header("RETRY", "false")
                .build()
        }
    }
}
