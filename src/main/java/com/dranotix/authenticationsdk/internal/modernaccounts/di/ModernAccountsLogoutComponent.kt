package com.dranotix.authenticationsdk.internal.modernaccounts.di

import com.dranotix.authenticationsdk.ModernAccountsData
import com.dranotix.authenticationsdk.internal.modernaccounts.data.ModernAccountsLogoutRepository
import com.dranotix.authenticationsdk.internal.modernaccounts.domain.LogoutInteractor
import dagger.Binds
import dagger.BindsInstance
import dagger.Module
import dagger.Provides
import dagger.Subcomponent
import retrofit2.Retrofit

/**
 * Dagger graph of the Modern Accounts logout; one child per backend gives its logout interactor.
 */
@Subcomponent(modules = [ModernAccountsLogoutComponent.LogoutModule::class])
interface ModernAccountsLogoutComponent {

    @Subcomponent.Builder
    interface Builder {
        fun build(): ModernAccountsLogoutComponent
    }

    fun archticsSubcomponentLogout(): ArchticsLogoutComponent.Builder
    fun hostSubcomponentLogout(): HostLogoutComponent.Builder
    fun mfxSubcomponentLogout(): MfxLogoutComponent.Builder

    interface LogoutBaseComponent {
        fun logoutInteractor(): LogoutInteractor

        interface Builder {
            @BindsInstance
            fun data(modernAccountsData: ModernAccountsData): Builder
            fun build(): LogoutBaseComponent
        }
    }

    @Subcomponent(modules = [ArchticsLogoutModule::class])
    interface ArchticsLogoutComponent : LogoutBaseComponent {
        @Subcomponent.Builder
        interface Builder : LogoutBaseComponent.Builder
    }

    @Subcomponent(modules = [HostLogoutModule::class])
    interface HostLogoutComponent : LogoutBaseComponent {
        @Subcomponent.Builder
        interface Builder : LogoutBaseComponent.Builder
    }

    @Subcomponent(modules = [MfxLogoutModule::class])
    interface MfxLogoutComponent : LogoutBaseComponent {
        @Subcomponent.Builder
        interface Builder : LogoutBaseComponent.Builder
    }

    @Module
    interface ArchticsLogoutModule {
        @Binds
        fun bindsLogoutInteractor(interactor: LogoutInteractor.LogoutInteractorArchtics): LogoutInteractor
    }

    @Module
    interface HostLogoutModule {
        @Binds
        fun bindsLogoutInteractor(interactor: LogoutInteractor.LogoutInteractorHost): LogoutInteractor
    }

    @Module
    interface MfxLogoutModule {
        @Binds
        fun bindsLogoutInteractor(interactor: LogoutInteractor.LogoutInteractorMfx): LogoutInteractor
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
