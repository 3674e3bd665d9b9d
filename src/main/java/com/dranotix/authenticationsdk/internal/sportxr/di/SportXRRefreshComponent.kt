/*
 * Supplies the SportXR refresh path. The builder receives the SportXR configuration, and
 * refreshInteractor() returns SportXRTokenRefresh. That class is constructor-injected with
 * SportXRRefreshRepository.Impl, bound below, and an AuthDataSaver that no module here provides.
 */
package com.dranotix.authenticationsdk.internal.sportxr.di

import com.dranotix.authenticationsdk.SportXR
import com.dranotix.authenticationsdk.internal.di.Qualifiers
import com.dranotix.authenticationsdk.internal.sportxr.data.SportXRRefreshRepository
import com.dranotix.authenticationsdk.internal.sportxr.domain.SportXRTokenRefresh
import dagger.Binds
import dagger.BindsInstance
import dagger.Module
import dagger.Provides
import dagger.Subcomponent
import retrofit2.Retrofit

/**
 * Subcomponent of SportXRComponent exposing the SportXR token refresh interactor. Retrofit, the base
 * URL, the API key and the auth repository come from the parent.
 */
@Subcomponent(modules = [SportXRRefreshComponent.RefreshModule::class])
interface SportXRRefreshComponent {

    fun refreshInteractor(): SportXRTokenRefresh

    @Module
    interface RefreshModule {

        @Module
        companion object {
            /**
             * Rebuilds the parent Retrofit with the qualified base URL. The client and converter
             * setup carry over, so only the base the refresh calls resolve against differs.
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

    @Subcomponent.Builder
    interface Builder {

        @BindsInstance
        fun data(sportXR: SportXR): Builder

        fun build(): SportXRRefreshComponent
    }
}
