package com.dranotix.authenticationsdk.internal.modernaccounts.di

import com.dranotix.authenticationsdk.ModernAccountsData
import com.dranotix.authenticationsdk.internal.modernaccounts.data.ModernAccountsTokenRefreshRepository
import com.dranotix.authenticationsdk.internal.modernaccounts.domain.ModernAccountsTokenRefresh
import dagger.BindsInstance
import dagger.Module
import dagger.Provides
import dagger.Subcomponent
import retrofit2.Retrofit

/**
 * Dagger graph of the token refresh of one Modern Accounts backend, bound with its data.
 */
@Subcomponent(modules = [ModernAccountsTokenRefreshComponent.TokenRefreshModule::class])
interface ModernAccountsTokenRefreshComponent {

    @Subcomponent.Builder
    interface Builder {
        @BindsInstance
        fun data(modernAccountsData: ModernAccountsData): Builder
        fun build(): ModernAccountsTokenRefreshComponent
    }

    fun tokenRefresh(): ModernAccountsTokenRefresh

    @Module
    interface TokenRefreshModule {
        companion object {
            @Provides
            internal fun providesRefreshRepository(retrofit: Retrofit): ModernAccountsTokenRefreshRepository.Service =
                retrofit.create(ModernAccountsTokenRefreshRepository.Service::class.java)
        }
    }
}
