/*
 * Implements RefreshTokenWrapper for federated auth. Each call builds a new
 * FederatedRefreshComponent, reads the ARCHTICS consumer credentials from the configuration, and
 * runs FederatedTokenRefresh with them.
 */
package com.dranotix.authenticationsdk.internal.federated.domain

import com.dranotix.authenticationsdk.AuthSource
import com.dranotix.authenticationsdk.AuthToken
import com.dranotix.authenticationsdk.TMApigeeConfig
import com.dranotix.authenticationsdk.internal.federated.di.FederatedRefreshComponent
import com.dranotix.authenticationsdk.internal.login.domain.RefreshTokenWrapper
import javax.inject.Inject

internal class FederatedTokenRefreshWrapper @Inject constructor(private val builder: FederatedRefreshComponent.Builder) :
    RefreshTokenWrapper {

    override suspend fun refreshToken(configuration: TMApigeeConfig): Map<AuthSource, AuthToken> {
        val refresh = builder.build().refreshInteractor()
        // A missing federated or archtics section gives empty strings, so the refresh is still
        // attempted with blank credentials.
        val consumerSecret = configuration.federated?.archtics?.consumerSecret.orEmpty()
        val consumerKey = configuration.federated?.archtics?.consumerKey.orEmpty()
        val archticsToken = refresh.refresh(
            teamConsumerSecret = consumerSecret,
            teamConsumerKey = consumerKey
        )
        // Success gives a single-entry map keyed by ARCHTICS; a null token gives an empty map.
        return if (archticsToken != null)
            mapOf(AuthSource.ARCHTICS to archticsToken)
        else
            mapOf()
    }


}
