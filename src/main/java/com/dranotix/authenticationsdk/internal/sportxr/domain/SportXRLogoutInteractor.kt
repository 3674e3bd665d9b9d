/*
 * Defines the SportXR logout step as an interface whose Impl forwards to the injected
 * SportXRLogoutRepository and returns its Boolean result as is.
 */
package com.dranotix.authenticationsdk.internal.sportxr.domain

import com.dranotix.authenticationsdk.internal.sportxr.data.SportXRLogoutRepository
import javax.inject.Inject

interface SportXRLogoutInteractor {
    val repository: SportXRLogoutRepository
    suspend fun logout(): Boolean

    class Impl @Inject constructor(
        override val repository: SportXRLogoutRepository
    ) : SportXRLogoutInteractor {

        override suspend fun logout(): Boolean {
            return repository.logout()
        }
    }
}
