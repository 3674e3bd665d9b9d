/*
 * Refreshes the ARCHTICS token with team consumer credentials and saves the new token before
 * returning it, so every token a caller receives is already stored.
 */
package com.dranotix.authenticationsdk.internal.federated.domain

import com.dranotix.authenticationsdk.AuthSource
import com.dranotix.authenticationsdk.AuthToken
import com.dranotix.authenticationsdk.internal.federated.data.FederatedRefreshRepository
import com.dranotix.authenticationsdk.internal.login.domain.AuthDataSaver
import javax.inject.Inject

internal class FederatedTokenRefresh @Inject constructor(
    private val federatedRefreshRepository: FederatedRefreshRepository,
    private val authDataSaver: AuthDataSaver
) {

    suspend fun refresh(
        teamConsumerSecret: String,
        teamConsumerKey: String,
    ): AuthToken? {
        // A null result means no token came back; nothing is saved and null is returned.
        val token = federatedRefreshRepository.refreshToken(teamConsumerSecret, teamConsumerKey)
        token?.let {
            authDataSaver.save(AuthSource.ARCHTICS, token)
        }
        return token
    }
}
