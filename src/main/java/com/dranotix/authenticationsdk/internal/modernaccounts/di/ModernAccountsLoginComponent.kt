/*
 * Top-level Dagger graph for the Modern Accounts login screen. The three builder accessors all
 * return the same builder type, and each builder must be given that backend's ModernAccountsData
 * before build. The resulting component injects the login screen with dependencies that can use
 * that data. The module adds two bindings to this graph: the custom tabs client built from the
 * colour theme, and the login service built from Retrofit.
 */
package com.dranotix.authenticationsdk.internal.modernaccounts.di

import com.dranotix.authenticationsdk.ModernAccountsData
import com.dranotix.authenticationsdk.TMAuthentication
import com.dranotix.authenticationsdk.internal.customtabs.ChromeCustomTabsClient
import com.dranotix.authenticationsdk.internal.modernaccounts.data.ModernAccountsLoginRepository
import com.dranotix.authenticationsdk.internal.modernaccounts.presentation.ModernAccountsLoginScreen
import dagger.BindsInstance
import dagger.Component
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

/**
 * Dagger graph of the Modern Accounts login screen; one child per backend (Archtics, host, MFX)
 * injects the screen with that backend's data, URL builder and login interactor.
 */
@Component(modules = [ModernAccountsLoginComponent.ModernAccountsModule::class])
interface ModernAccountsLoginComponent {

    @Component.Builder
    interface Builder {
        fun build(): ModernAccountsLoginComponent
    }

    /**
     * Each call returns a fresh builder, and the same screen type can be injected with whichever
     * backend's data the caller binds.
     */
    fun archticsSubcomponent(): ModernAccountsBaseComponent.Builder
    fun hostSubcomponent(): ModernAccountsBaseComponent.Builder
    fun mfxSubcomponent(): ModernAccountsBaseComponent.Builder

    interface ModernAccountsBaseComponent {
        fun injectModernAccountsScreen(screen: ModernAccountsLoginScreen)

        interface Builder {
            // Bound as an instance, so anything injected into the screen can receive this exact
            // data object.
            @BindsInstance
            fun modernAccountsData(modernAccountsData: ModernAccountsData): Builder
            fun build(): ModernAccountsBaseComponent
        }
    }

    @Module
    interface ModernAccountsModule {
        companion object {
            @Provides
            internal fun providesChromeCustomTabsClient(colorTheme: TMAuthentication.ColorTheme): ChromeCustomTabsClient =
                ChromeCustomTabsClient(colorTheme)

            @Provides
            internal fun providesLoginRepository(retrofit: Retrofit): ModernAccountsLoginRepository.Service =
                retrofit.create(ModernAccountsLoginRepository.Service::class.java)
        }
    }
}
