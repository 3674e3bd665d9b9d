/*
 * Adapts SportXR token refresh to RefreshTokenWrapper, building a refresh component from
 * configuration.sportXR on each call.
 */
package com.dranotix.authenticationsdk.internal.sportxr.domain

import com.dranotix.authenticationsdk.AuthSource
import com.dranotix.authenticationsdk.AuthToken
import com.dranotix.authenticationsdk.TMApigeeConfig
import com.dranotix.authenticationsdk.internal.login.domain.RefreshTokenWrapper
import com.dranotix.authenticationsdk.internal.sportxr.di.SportXRRefreshComponent
import javax.inject.Inject

class SportXRTokenRefreshWrapper @Inject constructor(
    private val builder: SportXRRefreshComponent.Builder
) : RefreshTokenWrapper {

    override suspend fun refreshToken(configuration: TMApigeeConfig): Map<AuthSource, AuthToken?> {
        configuration.sportXR?.let {
            val component = builder.data(it).build()
            val token = component.refreshInteractor().refresh()
            return mapOf(AuthSource.SPORTXR to token)
        }
        // Without a SportXR configuration the result is an empty map, whereas a failed refresh
        // gives a map with SPORTXR mapped to null.
        return mapOf()
    }

}
