/*
 * Chooses an OkHttp Authenticator from the configured login flow. getAuthenticator reads
 * configuration.base.loginFlow and hands off to one private factory. Each factory builds a new
 * authenticator that shares this provider's coroutine scope and configuration. Only the SportXR
 * variant also receives the refresh token container.
 */
package com.dranotix.authenticationsdk.internal.login.domain

import com.dranotix.authenticationsdk.LoginFlow
import com.dranotix.authenticationsdk.TMApigeeConfig
import com.dranotix.authenticationsdk.internal.configuration.domain.RefreshTokenContainer
import com.dranotix.authenticationsdk.internal.networking.FederatedAuthenticator
import com.dranotix.authenticationsdk.internal.networking.ModernAccountsAuthenticator
import com.dranotix.authenticationsdk.internal.networking.SportXRAuthenticator
import kotlinx.coroutines.CoroutineScope
import okhttp3.Authenticator

internal class AuthenticatorProvider(
    private val configuration: TMApigeeConfig,
    private val coroutineScope: CoroutineScope,
    private val refreshTokenContainer: RefreshTokenContainer
) {

    private fun getFederatedAuthenticator(): Authenticator {
        return FederatedAuthenticator(coroutineScope, configuration)
    }

    private fun getModernAccountsAuthenticator(): Authenticator {
        return ModernAccountsAuthenticator(coroutineScope, configuration)
    }

    private fun getSportXRAuthenticator(refreshTokenContainer: RefreshTokenContainer): Authenticator {
        return SportXRAuthenticator(coroutineScope, configuration, refreshTokenContainer)
    }

    /**
     * Returns a new instance on every call, and ModernAccounts and MicroFlex share one
     * authenticator type. The val must be assigned on every branch before it is returned, so a new
     * LoginFlow value will not compile until it is mapped here.
     */
    fun getAuthenticator(): Authenticator {
        val flow = configuration.base.loginFlow
        val whitelistedAuthenticator: Authenticator
        when (flow) {
            LoginFlow.Federated -> {
                whitelistedAuthenticator = getFederatedAuthenticator()
            }
            LoginFlow.SportXR -> {
                whitelistedAuthenticator = getSportXRAuthenticator(refreshTokenContainer)
            }
            LoginFlow.ModernAccounts,
            LoginFlow.MicroFlex -> {
                whitelistedAuthenticator = getModernAccountsAuthenticator()
            }
        }
        return whitelistedAuthenticator
    }
}
