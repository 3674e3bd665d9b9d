/*
 * Logs out of SportXR when the configuration carries a SportXR entry. A logout component is built
 * around that entry, the remote logout runs, and stored SPORTXR auth data is deleted afterwards.
 */
package com.dranotix.authenticationsdk.internal.sportxr.domain

import com.dranotix.authenticationsdk.AuthSource
import com.dranotix.authenticationsdk.TMApigeeConfig
import com.dranotix.authenticationsdk.internal.login.domain.AuthDataDeleter
import com.dranotix.authenticationsdk.internal.login.domain.LogoutWrapper
import com.dranotix.authenticationsdk.internal.sportxr.di.SportXRLogoutComponent
import javax.inject.Inject

class SportXRLogoutWrapper @Inject constructor(
    private val sportXRLogoutBuilder: SportXRLogoutComponent.Builder,
    private val authDataDeleter: AuthDataDeleter
) : LogoutWrapper {

    override suspend fun logout(configuration: TMApigeeConfig): Boolean {
        configuration.sportXR?.let {
            // Local auth data is cleared whatever the remote logout returned
            return sportXRLogoutBuilder.data(it)
                .build().logoutInteractor().logout().apply {
                    authDataDeleter.delete(AuthSource.SPORTXR)
                }
        }
        // Reached only when configuration.sportXR is null; nothing is deleted in that case.
        return false
    }
}
