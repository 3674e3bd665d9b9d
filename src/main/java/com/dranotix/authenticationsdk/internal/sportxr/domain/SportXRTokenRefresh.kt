/*
 * Asks the refresh repository for a new SportXR token and, when one comes back, stores it under
 * AuthSource.SPORTXR before returning it. A null result is returned without touching stored data.
 */
package com.dranotix.authenticationsdk.internal.sportxr.domain

import com.dranotix.authenticationsdk.AuthSource
import com.dranotix.authenticationsdk.AuthToken
import com.dranotix.authenticationsdk.internal.login.domain.AuthDataSaver
import com.dranotix.authenticationsdk.internal.sportxr.data.SportXRRefreshRepository
import javax.inject.Inject

class SportXRTokenRefresh @Inject constructor(
    private val repository: SportXRRefreshRepository,
    private val authDataSaver: AuthDataSaver
) {
    suspend fun refresh(): AuthToken? {
        repository.refreshToken()?.let { authToken ->
            authDataSaver.save(AuthSource.SPORTXR, authToken)
            return authToken
        }
        return null
    }

}
