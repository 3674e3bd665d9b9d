/*
 * Wires the SportXR login flow. The builder takes a SportXR instance, and build() yields a
 * component whose injectSportXRScreen fills the screen's injected fields. The module binds the
 * token fetcher and login repository interfaces to their Impl classes. The login Retrofit service
 * is derived from the parent's Retrofit with the qualified base URL swapped in.
 */
package com.dranotix.authenticationsdk.internal.sportxr.di

import com.dranotix.authenticationsdk.SportXR
import com.dranotix.authenticationsdk.internal.di.Qualifiers
import com.dranotix.authenticationsdk.internal.sportxr.data.SportXRLoginRepository
import com.dranotix.authenticationsdk.internal.sportxr.domain.SportXRTokenFetcher
import com.dranotix.authenticationsdk.internal.sportxr.presentation.SportXRLoginScreen
import dagger.Binds
import dagger.BindsInstance
import dagger.Module
import dagger.Provides
import dagger.Subcomponent
import retrofit2.Retrofit

/**
 * Dagger subcomponent of SportXRComponent that injects the SportXR login screen. No module here
 * provides Retrofit or the base URL; they are bound in the parent.
 */
@Subcomponent(modules = [SportXRLoginComponent.LoginModule::class])
interface SportXRLoginComponent {

    /**
     * Members injection: call it once the fragment exists and before any of its injected fields
     * are read.
     */
    fun injectSportXRScreen(fragment: SportXRLoginScreen)

    @Module
    interface LoginModule {

        @Module
        companion object {
            /**
             * newBuilder keeps the parent Retrofit's client and converters, so only the base URL
             * differs for the login service.
             */
            @Provides
            internal fun providesLoginService(
                retrofit: Retrofit,
                @Qualifiers.BaseUrl baseUrl: String
            ): SportXRLoginRepository.Service =
                retrofit.newBuilder().baseUrl(baseUrl).build()
                    .create(SportXRLoginRepository.Service::class.java)
        }

        @Binds
        fun bindsTokenFetcher(fetcher: SportXRTokenFetcher.Impl) : SportXRTokenFetcher

        @Binds
        fun bindsLoginRepository(repository: SportXRLoginRepository.Impl) : SportXRLoginRepository

    }

    @Subcomponent.Builder
    interface Builder {

        @BindsInstance
        fun data(sportXR: SportXR): Builder

        fun build(): SportXRLoginComponent
    }
}
