/*
 * Refreshes authentication by asking an external token provider for a new external token and
 * logging in with it through ExternalRepository. It then reads the stored access tokens and their
 * expirations back from AuthRepository. The provider's callbacks are bridged to this suspend
 * function with a CompletableDeferred. A provider error ends the refresh with a ServerException
 * before any login happens.
 */
package com.dranotix.authenticationsdk.internal.external.domain

import com.dranotix.authenticationsdk.AuthSource
import com.dranotix.authenticationsdk.AuthToken
import com.dranotix.authenticationsdk.TMApigeeConfig
import com.dranotix.authenticationsdk.internal.external.ExternalTokenProvider
import com.dranotix.authenticationsdk.internal.external.ServerException
import com.dranotix.authenticationsdk.internal.external.data.repositories.ExternalRepository
import com.dranotix.authenticationsdk.internal.login.data.AuthRepository
import com.dranotix.authenticationsdk.internal.login.domain.RefreshTokenWrapper
import kotlinx.coroutines.CompletableDeferred

internal class ExternalTokenRefreshWrapper(
    private val externalTokenProvider: ExternalTokenProvider,
    private val authRepository: AuthRepository,
    private val apiKey: String,
    private val externalRepository: ExternalRepository
): RefreshTokenWrapper {

    /**
     * Reads the stored access token and its expiration for one source under apiKey, and returns
     * null when no token is stored. A missing expiration becomes 0L, while a stored non-numeric
     * expiration makes toLong throw NumberFormatException.
     */
    private fun retrieveAuthToken(authSource: AuthSource): Pair<AuthSource, AuthToken>? {
        val token = authRepository.getAuthData(
            apiKey,
            authSource,
            AuthRepository.AuthType.ACCESS_TOKEN
        )

        val expirationEpochMillis = authRepository.getAuthData(
            apiKey,
            authSource,
            AuthRepository.AuthType.ACCESS_TOKEN_EXPIRATION
        )?.toLong() ?: 0L

        return token?.let {
            authSource to AuthToken(
                it,
                expiresAt = expirationEpochMillis
            )
        }
    }

    override suspend fun refreshToken(configuration: TMApigeeConfig): Map<AuthSource, AuthToken?> {

        // The current token handed to the provider is the ARCHTICS one if stored, else the HOST
        // one. It can be null when neither is stored.
        val accessToken = authRepository.getAuthData(
            apiKey,
            AuthSource.ARCHTICS,
            AuthRepository.AuthType.ACCESS_TOKEN
        ) ?: authRepository.getAuthData(
            apiKey,
            AuthSource.HOST,
            AuthRepository.AuthType.ACCESS_TOKEN
        )

        // Completed by the provider's success callback with the new external token
        val deferred = CompletableDeferred<String>()

        // The error callback fails the deferred, so the exception surfaces from the await below.
        externalTokenProvider.refresh(
            accessToken,
            { newToken ->
                deferred.complete(newToken)
            },
            { responseCode, errorMessage ->
                deferred.completeExceptionally(
                    ServerException(
                        responseCode ?: 0,
                        errorMessage
                    )
                )
            }
        )
        // Suspends until the provider supplies the new external token or reports an error.
        val token = deferred.await()
        // Null services make the login use the HOST auth source name. The returned token is
        // ignored, because the result below is read from AuthRepository instead.
        externalRepository.loginWithExternalToken(
            null,
            token,
            configuration
        )
        // A source with no stored token is left out of the map rather than mapped to null, so an
        // empty map means neither source has a stored token.
        val results = mutableMapOf<AuthSource, AuthToken?>()
        retrieveAuthToken(AuthSource.ARCHTICS)?.let { (k, v) -> results[k] = v }
        retrieveAuthToken(AuthSource.HOST)?.let { (k, v) -> results[k] = v }
        return results
    }
}
