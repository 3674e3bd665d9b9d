/*
 * Logs in with an external token. It builds the request parameters from the config, preferring
 * archtics settings over host ones, then calls the external data source. Every returned token pair
 * is saved through AuthDataSaver, and then a single access token is chosen to return.
 */
package com.dranotix.authenticationsdk.internal.external.domain

import com.dranotix.authenticationsdk.AuthSource
import com.dranotix.authenticationsdk.AuthToken
import com.dranotix.authenticationsdk.BackendService
import com.dranotix.authenticationsdk.TMApigeeConfig
import com.dranotix.authenticationsdk.internal.external.data.datasources.ExternalDataSource
import com.dranotix.authenticationsdk.internal.external.data.repositories.ExternalRepository
import com.dranotix.authenticationsdk.internal.login.domain.AuthDataSaver

internal class ExternalRepositoryImpl(
    private val externalDataSource: ExternalDataSource,
    private val authDataSaver: AuthDataSaver,
) : ExternalRepository {
    override suspend fun loginWithExternalToken(
        backendServices: List<BackendService>?,
        externalToken: String,
        config: TMApigeeConfig
    ): String? {
        val firstService = backendServices?.firstOrNull()
        // Only the first backend service sets the auth source. A null or empty list falls back to
        // the HOST name.
        val authSourceName = firstService?.authSource?.name ?: AuthSource.HOST.name
        val locale = config.base.localeString ?: "en-US"

        // Each id tries archtics, then host, then a fixed default. For example, a null archtics
        // clientId and a host clientId of "abc" give "abc".
        val clientId = config.modernAccounts?.archtics?.clientId
            ?: config.modernAccounts?.host?.clientId ?: ""
        val placementId = config.modernAccounts?.archtics?.placementId
            ?: config.modernAccounts?.host?.placementId ?: "teamOnlyLogin"
        val integratorId = config.modernAccounts?.archtics?.integratorId
            ?: config.modernAccounts?.host?.integratorId ?: ""
        val createGuestAccount = config.createExternalGuestUser ?: false

        val authData = externalDataSource.loginWithExternalToken(
            authSourceName,
            locale,
            clientId,
            placementId,
            integratorId,
            externalToken,
            createGuestAccount
        )

        // Every pair is saved before the return value is picked, so tokens are stored even when
        // this method returns null.
        authData.forEach { (authSource, authToken) ->
            authDataSaver.save(authSource, authToken)
        }

        val archticsToken = authData.find { it.first == AuthSource.ARCHTICS }
        val hostToken = authData.find { it.first == AuthSource.HOST }

        // An ARCHTICS access token wins over a HOST one. The result is null when neither source
        // yields an access token.
        return archticsToken?.second?.accessToken ?: hostToken?.second?.accessToken
    }
}
