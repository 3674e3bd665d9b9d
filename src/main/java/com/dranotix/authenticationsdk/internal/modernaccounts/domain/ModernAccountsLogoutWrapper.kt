/*
 * Logs the user out of every modern-accounts backend present in the configuration and then clears
 * all stored auth data. For each non-null backend among archtics, host and mfx, it builds that
 * backend's logout subcomponent from one shared parent and runs its logout interactor with the
 * configured locale, or with an empty string when none is set.
 */
package com.dranotix.authenticationsdk.internal.modernaccounts.domain

import com.dranotix.authenticationsdk.TMApigeeConfig
import com.dranotix.authenticationsdk.internal.login.domain.AuthDataDeleter
import com.dranotix.authenticationsdk.internal.login.domain.LogoutWrapper
import com.dranotix.authenticationsdk.internal.modernaccounts.di.ModernAccountsLogoutComponent
import javax.inject.Inject

class ModernAccountsLogoutWrapper @Inject constructor(
    private val modernAccountsLogoutComponent: ModernAccountsLogoutComponent.Builder,
    private val authDataDeleter: AuthDataDeleter
): LogoutWrapper {
    override suspend fun logout(configuration: TMApigeeConfig): Boolean {
        // This value only ever changes from true to false, so the result is true only when every
        // attempted logout succeeded, and it stays true when no backend is configured.
        var successful = true
        val subcomponent = modernAccountsLogoutComponent.build()
        configuration.modernAccounts?.archtics?.let {
            with(subcomponent.archticsSubcomponentLogout().data(it).build()) {
                if (!logoutInteractor().logout(configuration.base.localeString ?: "")) successful =
                    false
            }
        }
        configuration.modernAccounts?.host?.let {
            with(subcomponent.hostSubcomponentLogout().data(it).build()) {
                if (!logoutInteractor().logout(configuration.base.localeString ?: "")) successful =
                    false
            }
        }
        configuration.modernAccounts?.mfx?.let {
            with(subcomponent.mfxSubcomponentLogout().data(it).build()) {
                if (!logoutInteractor().logout(configuration.base.localeString ?: "")) successful =
                    false
            }
        }
        // Delete auth data outside subcomponent scope
        authDataDeleter.deleteAll()
        // Local auth data has already been deleted at this point, even if some logout returned
        // false.
        return successful
    }

}
