/*
 * Builds the SportXR logout path. data(sportXR) puts the configuration into the graph and build()
 * creates the component. logoutInteractor() returns SportXRLogoutInteractor.Impl, which calls
 * SportXRLogoutRepository.Impl through the Retrofit service provided below. SportXRLogoutWrapper
 * builds a new component for every logout, so unscoped bindings here are not reused across calls.
 */
package com.dranotix.authenticationsdk.internal.sportxr.di

import com.dranotix.authenticationsdk.SportXR
import com.dranotix.authenticationsdk.internal.di.Qualifiers
import com.dranotix.authenticationsdk.internal.sportxr.data.SportXRLogoutRepository
import com.dranotix.authenticationsdk.internal.sportxr.domain.SportXRLogoutInteractor
import dagger.Binds
import dagger.BindsInstance
import dagger.Module
import dagger.Provides
import dagger.Subcomponent
import retrofit2.Retrofit

/**
 * Subcomponent of SportXRComponent exposing the SportXR logout interactor. Retrofit, the base URL and
 * the API key are bound in the parent, since no module here provides them.
 */
@Subcomponent(modules = [SportXRLogoutComponent.LogoutModule::class])
interface SportXRLogoutComponent {

    fun logoutInteractor(): SportXRLogoutInteractor

    @Module
    interface LogoutModule {

        @Module
        companion object {
            /**
             * Copies the parent Retrofit with the qualified base URL, so this service resolves its
             * relative paths against that URL rather than the parent's.
             */
            @Provides
            internal fun providesLogoutService(
                retrofit: Retrofit,
                @Qualifiers.BaseUrl baseUrl: String
            ): SportXRLogoutRepository.Service =
                retrofit.newBuilder().baseUrl(baseUrl).build()
                    .create(SportXRLogoutRepository.Service::class.java)

        }

        @Binds
        fun bindsTokenFetcher(interactor: SportXRLogoutInteractor.Impl): SportXRLogoutInteractor

        @Binds
        fun bindsLoginRepository(repository: SportXRLogoutRepository.Impl): SportXRLogoutRepository

    }

    @Subcomponent.Builder
    interface Builder {

        @BindsInstance
        fun data(sportXR: SportXR): Builder

        fun build(): SportXRLogoutComponent
    }
}
