/*
 * Build takes no arguments, and nothing else is bound or supplied by modules, so the fetcher must
 * come from injectable constructors.
 */
package com.dranotix.authenticationsdk.internal.modernaccounts.di

import com.dranotix.authenticationsdk.internal.userDetails.domain.UserDetailsFetcher
import dagger.Component

/**
 * Dagger graph that only exposes the Modern Accounts member details fetcher.
 */
@Component
interface ModernAccountsDetailsComponent {

    @Component.Builder
    interface Builder {
        fun build(): ModernAccountsDetailsComponent
    }

    fun userDetailsFetcher(): UserDetailsFetcher
}
