/*
 * Supplies an OkHttp Authenticator for the federated setup that retries a failed request once with
 * a refreshed ARCHTICS access token. The component registered for the request's X-API-Key performs
 * the refresh, and the call blocks until it ends. A RETRY header on the retried request marks it,
 * so a second failure returns null and OkHttp gives up.
 */
package com.dranotix.authenticationsdk.internal.networking

import com.dranotix.authenticationsdk.AuthSource
import com.dranotix.authenticationsdk.AuthToken
import com.dranotix.authenticationsdk.TMApigeeConfig
import com.dranotix.authenticationsdk.internal.di.FederatedComponent
import com.dranotix.authenticationsdk.internal.di.SingletonComponentProvider
import com.dranotix.authenticationsdk.internal.federated.domain.FederatedTokenRefreshWrapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import timber.log.Timber
import java.io.IOException

internal class FederatedAuthenticator(
    private val coroutineScope: CoroutineScope,
    private val configuration: TMApigeeConfig
) : Authenticator {

    @Throws(IOException::class)
    override fun authenticate(route: Route?, response: Response): Request? {
        // The RETRY header is only ever added by this authenticator, so its presence means this
        // request is already a retry.
        return if (response.request.header("RETRY") != null) {
            // Returning null stops the retry.
            null
        } else {
            val apiKey = response.request.header("X-API-Key") ?: ""
            // Blocks OkHttp's calling thread until the refresh finishes, using the context of the
            // injected scope.
            runBlocking(coroutineScope.coroutineContext) {
                fetchRefreshToken(apiKey)
            }?.let { authToken ->
                authToken[AuthSource.ARCHTICS]?.let { token ->
                    response.request.newBuilder()
                        .header(
                            "Access-Token-Archtics",
                            token.accessToken
                        )
                        .header("RETRY", "false")
                        .build()
                }
            }
        }
    }

    /**
     * Returns null, after logging, when no component is registered for the key or the registered
     * one is not a FederatedComponent.
     */
    private suspend fun fetchRefreshToken(apiKey: String): Map<AuthSource, AuthToken>? {
        val singletonComponent = SingletonComponentProvider.componentsMap[apiKey] ?: run {
            Timber.e("ParentComponent is wrong configured")
            return null
        }

        val federatedComponent = singletonComponent as? FederatedComponent ?: run {
            Timber.e("ParentComponent is wrong configured")
            return null
        }

        return FederatedTokenRefreshWrapper(
            federatedComponent.refreshComponentBuilder()
        ).refreshToken(configuration = configuration)
    }
}
