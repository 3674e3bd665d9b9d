/*
 * Builds the login subcomponent for the first modern-accounts backend present in the
 * configuration, seeding it with that backend's data. Both methods build a new component on each
 * call and return null when no eligible backend is set.
 */
package com.dranotix.authenticationsdk.internal.modernaccounts.domain

import com.dranotix.authenticationsdk.ModernAccounts
import com.dranotix.authenticationsdk.internal.modernaccounts.di.ModernAccountsLoginComponent

class ModernAccountsChooser(
    private val dependencyCreator: ModernAccountsLoginComponent,
    private val modernAccounts: ModernAccounts
) {

    /**
     * Checks backends in the order archtics, host, mfx. For example, with both archtics and mfx
     * set, the archtics component is returned.
     */
    fun choose(): ModernAccountsLoginComponent.ModernAccountsBaseComponent? {
        return when {
            modernAccounts.archtics != null -> dependencyCreator
                .archticsSubcomponent()
                .modernAccountsData(modernAccounts.archtics)
                .build()
            modernAccounts.host != null -> dependencyCreator
                .hostSubcomponent()
                .modernAccountsData(modernAccounts.host)
                .build()
            modernAccounts.mfx != null -> dependencyCreator
                .mfxSubcomponent()
                .modernAccountsData(modernAccounts.mfx)
                .build()
            else -> null
        }
    }

    /**
     * Choose the mfx/host sdk
     */
    fun chooseHost(): ModernAccountsLoginComponent.ModernAccountsBaseComponent? {
        return when {
            modernAccounts.host != null -> dependencyCreator
                .hostSubcomponent()
                .modernAccountsData(modernAccounts.host)
                .build()
            modernAccounts.mfx != null -> dependencyCreator
                .mfxSubcomponent()
                .modernAccountsData(modernAccounts.mfx)
                .build()
            else -> null
        }
    }
}
