package com.dranotix.authenticationsdk.internal.sportxr.di

import com.dranotix.authenticationsdk.SportXR
import com.dranotix.authenticationsdk.internal.di.Qualifiers
import com.dranotix.authenticationsdk.internal.sportxr.data.SportXRRefreshRepository
import com.dranotix.authenticationsdk.internal.sportxr.domain.SportXRTokenRefresh
import dagger.Binds
import dagger.BindsInstance
import dagger.Component
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

/**
 * Component exposing the SportXR token refresh interactor. Retrofit and the base URL must be
 * supplied from elsewhere in its graph.
 */
@Component(modules = [SportXRRefreshComponent.RefreshModule::class])
interface SportXRRefreshComponent {

    fun refreshInteractor(): SportXRTokenRefresh

    @Module
    interface RefreshModule {

        @Module
        companion object {
            /**
             * Reuses the shared Retrofit and swaps only the base URL for the qualified one.
             */
            @Provides
            internal fun providesRefreshService(
                retrofit: Retrofit,
                @Qualifiers.BaseUrl baseUrl: String
            ): SportXRRefreshRepository.Service =
                retrofit.newBuilder().baseUrl(baseUrl).build()
                    .create(SportXRRefreshRepository.Service::class.java)
            }

        @Binds
        fun bindsRefreshRepository(repository: SportXRRefreshRepository.Impl): SportXRRefreshRepository

    }

    /**
     * The SportXR configuration is bound with data before build.
     */
    @Component.Builder
    interface Builder {

        @BindsInstance
        fun data(sportXR: SportXR): Builder

        fun build(): SportXRRefreshComponent
    }
}
