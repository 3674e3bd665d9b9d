/*
 * Refreshes the access token for a given auth source by sending the stored refresh token and the
 * configured client, placement and integrator IDs to the refresh repository. When a new token
 * comes back, it marks the login state as refreshed and saves that token under the same source.
 */
package com.dranotix.authenticationsdk.internal.modernaccounts.domain

import com.dranotix.authenticationsdk.AuthSource
import com.dranotix.authenticationsdk.AuthToken
import com.dranotix.authenticationsdk.ModernAccountsData
import com.dranotix.authenticationsdk.internal.di.Qualifiers
import com.dranotix.authenticationsdk.internal.di.koin.AuthSdkKoinContext
import com.dranotix.authenticationsdk.internal.login.data.AuthRepository
import com.dranotix.authenticationsdk.internal.login.domain.AuthDataSaver
import com.dranotix.authenticationsdk.internal.modernaccounts.data.ModernAccountsTokenRefreshRepository
import com.dranotix.authenticationsdk.loginstate.LoginStateManager
import com.dranotix.authenticationsdk.loginstate.ServiceLoginState
import javax.inject.Inject

class ModernAccountsTokenRefresh @Inject constructor(
    private val authRepository: AuthRepository,
    private val refreshRepository: ModernAccountsTokenRefreshRepository,
    private val authDataSaver: AuthDataSaver,
    @Qualifiers.ApiKey private val consumerKey: String,
    private val data: ModernAccountsData
    ) {

    /**
     * Resolved once from the Koin root scope when this object is created, so LoginStateManager
     * must already be registered in that context by then.
     */
    @OptIn(org.koin.core.annotation.KoinInternalApi::class)
    private val loginStateManager = AuthSdkKoinContext.koin.scopeRegistry.rootScope.get<LoginStateManager>()

    suspend fun refreshToken(source: AuthSource, language: String): AuthToken? {
        val refreshToken = authRepository.getAuthData(
            consumerKey,
            source,
            AuthRepository.AuthType.REFRESH_TOKEN
        )

        // The source's toString() is sent as the source label, and a missing refresh token or null
        // IDs are sent as empty strings.
        val refreshedToken = refreshRepository.refreshToken(
            refreshToken ?: "",
            source.toString(),
            language,
            data.clientId,
            data.placementId ?: "",
            data.integratorId ?: ""
        )

        // Only a non-null result changes anything, with the state set to TOKEN_REFRESHED before
        // the token is saved. A null result leaves stored data untouched and is returned as null.
        refreshedToken?.let {
            loginStateManager.setCurrentState(ServiceLoginState.TOKEN_REFRESHED)
            authDataSaver.save(source, refreshedToken)
        }

        return refreshedToken
    }
}
