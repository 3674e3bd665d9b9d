/*
 * Declares a Dagger subcomponent that fills a FederatedLoginScreen, binding the login repository
 * interface to its implementation and creating the login service from a Retrofit it does not
 * provide itself. Its Builder has no setters, so every dependency outside this module must come
 * from the enclosing graph.
 */
package com.dranotix.authenticationsdk.internal.federated.di

import com.dranotix.authenticationsdk.internal.federated.data.FederatedLoginRepository
import com.dranotix.authenticationsdk.internal.federated.presentation.FederatedLoginScreen
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.Subcomponent
import retrofit2.Retrofit

/**
 * Dagger graph for the federated login screen, a subcomponent of FederatedComponent: the Retrofit
 * it needs is bound there.
 */
@Subcomponent(modules = [FederatedLoginComponent.LoginModule::class])
internal interface FederatedLoginComponent {

    @Subcomponent.Builder
    interface Builder {
        fun build(): FederatedLoginComponent
    }

    /**
     * Fills the injected fields of the given screen from this graph.
     */
    fun injectFederatedScreen(federatedScreen: FederatedLoginScreen)

    @Module
    interface LoginModule {

        @Binds
        fun bindsLoginRepository(
            repository: FederatedLoginRepository.Impl
        ): FederatedLoginRepository

        companion object {
            @Provides
            internal fun providesLoginService(retrofit: Retrofit): FederatedLoginRepository.Service {
                // Retrofit generates the service implementation from the interface's annotations.
                return retrofit.create(FederatedLoginRepository.Service::class.java)
            }
        }
    }
}
