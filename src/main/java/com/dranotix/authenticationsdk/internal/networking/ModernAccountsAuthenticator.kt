/*
 * Supplies an OkHttp Authenticator for the modern accounts setup that refreshes tokens and retries
 * the failed request once. It looks up the component registered for the request's X-API-Key, runs
 * the refresh while blocking, and rewrites only those token headers that the original request
 * carried. It returns a retry request even when the refresh fails, and the RETRY marker makes the
 * next failure end the chain.
 */
package com.dranotix.authenticationsdk.internal.networking

import com.dranotix.authenticationsdk.AuthSource
import com.dranotix.authenticationsdk.AuthToken
import com.dranotix.authenticationsdk.TMApigeeConfig
import com.dranotix.authenticationsdk.internal.di.ModernAccountsComponent
import com.dranotix.authenticationsdk.internal.di.SingletonComponentProvider
import com.dranotix.authenticationsdk.internal.modernaccounts.domain.ModernAccountsTokenRefreshWrapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import timber.log.Timber
import java.io.IOException

internal class ModernAccountsAuthenticator(
    private val coroutineScope: CoroutineScope,
    private val configuration: TMApigeeConfig
) : Authenticator {

    @Throws(IOException::class)
    override fun authenticate(route: Route?, response: Response): Request? {
        return if (response.request.header("RETRY") != null) {
            // Returning null stops the retry.
            null
        } else {
            val apiKey = response.request.header("X-API-Key") ?: ""
            // Blocks the OkHttp thread until the refresh completes; the result is null when the
            // component lookup fails.
            val authToken = runBlocking(coroutineScope.coroutineContext) { fetchRefreshToken(apiKey) }

            response.request.newBuilder().apply {
                // A header is replaced only if the request already had it and the refresh produced
                // that source's token; otherwise the old value is sent again.
                if (response.request.header("Access-Token-Host") != null
                    && authToken?.get(AuthSource.HOST) != null
                ) {
                    header("Access-Token-Host", authToken[AuthSource.HOST]!!.accessToken)
                }

                if (response.request.header("Access-Token-Archtics") != null
                    && authToken?.get(AuthSource.ARCHTICS) != null
                ) {
                    header(
                        "Access-Token-Archtics",
                        authToken[AuthSource.ARCHTICS]!!.accessToken
                    )
                }

                // Always set, so the retried request is recognised on the next call and null is
                // returned.
                header("RETRY", "false")
            }.build()
        }
    }

    /**
     * Entries in the map may be null, which is why each source is checked separately in
     * authenticate.
     */
    private suspend fun fetchRefreshToken(apiKey: String): Map<AuthSource, AuthToken?>? {
        val singletonComponent = SingletonComponentProvider.componentsMap[apiKey] ?: run {
            Timber.e("ParentComponent configured wrong")
            return null
        }

        val modernAccountsComponent = singletonComponent as? ModernAccountsComponent ?: run {
            Timber.e("ParentComponent configured wrong")
            return null
        }

        return ModernAccountsTokenRefreshWrapper(
            modernAccountsComponent.modernAccountsRefreshTokenComponent()
        ).refreshToken(configuration = configuration)
    }
}
