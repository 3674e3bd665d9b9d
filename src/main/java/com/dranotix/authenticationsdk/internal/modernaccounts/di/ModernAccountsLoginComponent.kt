package com.dranotix.authenticationsdk.internal.modernaccounts.di

import com.dranotix.authenticationsdk.ModernAccountsData
import com.dranotix.authenticationsdk.TMAuthentication
import com.dranotix.authenticationsdk.internal.customtabs.ChromeCustomTabsClient
import com.dranotix.authenticationsdk.internal.modernaccounts.data.ModernAccountsLoginRepository
import com.dranotix.authenticationsdk.internal.modernaccounts.domain.LoginInteractor
import com.dranotix.authenticationsdk.internal.modernaccounts.domain.UrlBuilder
import com.dranotix.authenticationsdk.internal.modernaccounts.presentation.ModernAccountsLoginScreen
import dagger.Binds
import dagger.BindsInstance
import dagger.Module
import dagger.Provides
import dagger.Subcomponent
import retrofit2.Retrofit

/**
 * Dagger graph of the Modern Accounts login screen; one child per backend (Archtics, host, MFX)
 * injects the screen with that backend's data, URL builder and login interactor.
 */
@Subcomponent(modules = [ModernAccountsLoginComponent.ModernAccountsModule::class])
interface ModernAccountsLoginComponent {

    @Subcomponent.Builder
    interface Builder {
        fun build(): ModernAccountsLoginComponent
    }

    fun archticsSubcomponent(): ArchticsSubcomponent.Builder
    fun hostSubcomponent(): HostSubcomponent.Builder
    fun mfxSubcomponent(): MfxSubcomponent.Builder

    interface ModernAccountsBaseComponent {
        fun injectModernAccountsScreen(screen: ModernAccountsLoginScreen)

        interface Builder {
            @BindsInstance
            fun modernAccountsData(modernAccountsData: ModernAccountsData): Builder
            fun build(): ModernAccountsBaseComponent
        }
    }

    @Subcomponent(modules = [ArchticsLoginModule::class])
    interface ArchticsSubcomponent : ModernAccountsBaseComponent {
        @Subcomponent.Builder
        interface Builder : ModernAccountsBaseComponent.Builder
    }

    @Subcomponent(modules = [HostLoginModule::class])
    interface HostSubcomponent : ModernAccountsBaseComponent {
        @Subcomponent.Builder
        interface Builder : ModernAccountsBaseComponent.Builder
    }

    @Subcomponent(modules = [MfxLoginModule::class])
    interface MfxSubcomponent : ModernAccountsBaseComponent {
        @Subcomponent.Builder
        interface Builder : ModernAccountsBaseComponent.Builder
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

@Module
internal interface ArchticsLoginModule {
    @Binds
    fun bindsLoginInteractor(interactor: LoginInteractor.ArchitcsLoginInteractor): LoginInteractor

    @Binds
    fun bindsUrlBuilder(urlBuilder: UrlBuilder.ArchticsModernAccountsUrlBuilder): UrlBuilder
}

/**
 * Host and MFX share the host URL builder.
 */
@Module
internal interface HostLoginModule {
    @Binds
    fun bindsLoginInteractor(interactor: LoginInteractor.HostLoginInteractor): LoginInteractor

    @Binds
    fun bindsUrlBuilder(urlBuilder: UrlBuilder.HostModernAccountsUrlBuilder): UrlBuilder
}

@Module
internal interface MfxLoginModule {
    @Binds
    fun bindsLoginInteractor(interactor: LoginInteractor.MFXLoginInteractor): LoginInteractor

    @Binds
    fun bindsUrlBuilder(urlBuilder: UrlBuilder.HostModernAccountsUrlBuilder): UrlBuilder
}
