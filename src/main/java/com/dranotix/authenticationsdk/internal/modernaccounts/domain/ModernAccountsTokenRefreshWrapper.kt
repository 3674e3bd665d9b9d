/*
 * Refreshes the modern accounts tokens for each source that has data in the configuration and
 * collects the results into a map keyed by AuthSource. For each source it seeds the injected
 * component builder with that source's data, builds a component, and asks its token refresher for
 * a new token. The current locale string is passed along with the request.
 */
package com.dranotix.authenticationsdk.internal.modernaccounts.domain

import com.dranotix.authenticationsdk.AuthSource
import com.dranotix.authenticationsdk.AuthToken
import com.dranotix.authenticationsdk.TMApigeeConfig
import com.dranotix.authenticationsdk.internal.login.domain.RefreshTokenWrapper
import com.dranotix.authenticationsdk.internal.modernaccounts.di.ModernAccountsTokenRefreshComponent
import javax.inject.Inject

class ModernAccountsTokenRefreshWrapper @Inject constructor(
    private val tokenRefreshComponent: ModernAccountsTokenRefreshComponent.Builder
) : RefreshTokenWrapper {

    /**
     * Returns an empty map when modernAccounts is null. A source becomes a key only when its data
     * block is present, and the value type still allows a null token.
     */
    override suspend fun refreshToken(configuration: TMApigeeConfig): Map<AuthSource, AuthToken?> {
        val tokenMap = mutableMapOf<AuthSource, AuthToken?>()
        configuration.modernAccounts?.let {
            // The same builder is re-seeded with each source's data before build(), so each
            // refresh runs on a component made for that source. The refreshes run one after
            // another in ARCHTICS, HOST, MFX order.
            it.archtics?.let { data ->
                tokenMap[AuthSource.ARCHTICS] =
                    tokenRefreshComponent.data(data).build().tokenRefresh()
                        .refreshToken(AuthSource.ARCHTICS, configuration.base.localeString ?: "")
            }
            it.host?.let { data ->
                tokenMap[AuthSource.HOST] =
                    tokenRefreshComponent.data(data).build().tokenRefresh()
                        .refreshToken(AuthSource.HOST, configuration.base.localeString ?: "")
            }
            it.mfx?.let { data ->
                tokenMap[AuthSource.MFX] =
                    tokenRefreshComponent.data(data).build().tokenRefresh()
                        .refreshToken(AuthSource.MFX, configuration.base.localeString ?: "")
            }
        }
        return tokenMap
    }
}
