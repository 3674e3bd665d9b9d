/*
 * Declares a Dagger subcomponent that builds FederatedTokenRefresh, binding the refresh repository
 * interface to its implementation and creating the refresh service from a Retrofit taken from the
 * enclosing graph.
 */
package com.dranotix.authenticationsdk.internal.federated.di

import com.dranotix.authenticationsdk.internal.federated.data.FederatedRefreshRepository
import com.dranotix.authenticationsdk.internal.federated.domain.FederatedTokenRefresh
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.Subcomponent
import retrofit2.Retrofit

@Subcomponent(modules = [FederatedRefreshComponent.TokenRefreshModule::class])
internal interface FederatedRefreshComponent {

    @Subcomponent.Builder
    interface Builder {
        fun build(): FederatedRefreshComponent
    }

    fun refreshInteractor(): FederatedTokenRefresh

    @Module
    interface TokenRefreshModule {
        @Binds
        fun bindsRefreshRepository(repository: FederatedRefreshRepository.Impl): FederatedRefreshRepository

        companion object {
            @Provides
            internal fun providesRefreshService(retrofit: Retrofit): FederatedRefreshRepository.Service {
                // FederatedTokenRefreshWrapper builds a new component on each refresh, so this
                // unscoped service is recreated per call.
                return retrofit.create(FederatedRefreshRepository.Service::class.java)
            }
        }
    }
}
