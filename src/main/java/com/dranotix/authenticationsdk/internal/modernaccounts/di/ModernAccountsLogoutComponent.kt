/*
 * Dagger graph for Modern Accounts logout. Each of the three accessors returns a builder that
 * takes one backend's ModernAccountsData and yields a component whose logout interactor can use
 * that data. The module's only binding turns Retrofit into the logout service.
 */
package com.dranotix.authenticationsdk.internal.modernaccounts.di

import com.dranotix.authenticationsdk.ModernAccountsData
import com.dranotix.authenticationsdk.internal.modernaccounts.data.ModernAccountsLogoutRepository
import com.dranotix.authenticationsdk.internal.modernaccounts.domain.LogoutInteractor
import dagger.BindsInstance
import dagger.Component
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

/**
 * Dagger graph of the Modern Accounts logout; one child per backend gives its logout interactor.
 */
@Component(modules = [ModernAccountsLogoutComponent.LogoutModule::class])
interface ModernAccountsLogoutComponent {

    @Component.Builder
    interface Builder {
        fun build(): ModernAccountsLogoutComponent
    }

    fun archticsSubcomponentLogout(): LogoutBaseComponent.Builder
    fun hostSubcomponentLogout(): LogoutBaseComponent.Builder
    fun mfxSubcomponentLogout(): LogoutBaseComponent.Builder

    interface LogoutBaseComponent {
        /**
         * Returns the interactor built with the data bound in this component's builder.
         */
        fun logoutInteractor(): LogoutInteractor

        interface Builder {
            /**
             * data must be called before build, so the interactor's dependencies can take this
             * exact object.
             */
            @BindsInstance
            fun data(modernAccountsData: ModernAccountsData): Builder
            fun build(): LogoutBaseComponent
        }
    }

    @Module
    interface LogoutModule {
        companion object {
            @Provides
            internal fun providesLogoutRepository(retrofit: Retrofit): ModernAccountsLogoutRepository.Service =
                retrofit.create(ModernAccountsLogoutRepository.Service::class.java)
        }
    }
}
