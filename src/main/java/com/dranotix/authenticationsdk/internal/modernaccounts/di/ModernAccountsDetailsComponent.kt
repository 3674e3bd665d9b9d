package com.dranotix.authenticationsdk.internal.modernaccounts.di

import com.dranotix.authenticationsdk.internal.userDetails.domain.UserDetailsFetcher
import dagger.Subcomponent

/**
 * Dagger graph that only exposes the Modern Accounts member details fetcher.
 */
@Subcomponent
interface ModernAccountsDetailsComponent {

    @Subcomponent.Builder
    interface Builder {
        fun build(): ModernAccountsDetailsComponent
    }

    fun userDetailsFetcher(): UserDetailsFetcher
}
