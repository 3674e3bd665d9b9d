/*
 * Declares the Dagger component for the SportXR login flow. ComponentProvider builds it with the
 * same values as the other flows, plus a BaseUrl-qualified String made from the environment base
 * URL and the configured client name. Only this graph can inject that String. SingletonModule
 * binds the shared domain interfaces to SportXR implementations while reusing the NoImplementation
 * verifier and the generic AuthRepositoryImpl, and CommonModule adds the common bindings. Four
 * subcomponent builders serve login, logout, refresh and details requests on top of this graph.
 */
package com.dranotix.authenticationsdk.internal.di

import android.content.Context
import com.dranotix.authenticationsdk.TMAuthentication
import com.dranotix.authenticationsdk.TMXDeploymentEnvironment
import com.dranotix.authenticationsdk.internal.di.Qualifiers.ApiKey
import com.dranotix.authenticationsdk.internal.di.Qualifiers.AppName
import com.dranotix.authenticationsdk.internal.di.Qualifiers.BaseUrl
import com.dranotix.authenticationsdk.internal.di.Qualifiers.Environment
import com.dranotix.authenticationsdk.internal.di.Qualifiers.UniqueId
import com.dranotix.authenticationsdk.internal.login.data.AuthRepository
import com.dranotix.authenticationsdk.internal.login.domain.LogoutWrapper
import com.dranotix.authenticationsdk.internal.login.domain.RefreshTokenWrapper
import com.dranotix.authenticationsdk.internal.mfa.domain.DeviceTokenVerifierWrapper
import com.dranotix.authenticationsdk.internal.sportxr.di.SportXRDetailsComponent
import com.dranotix.authenticationsdk.internal.sportxr.di.SportXRLoginComponent
import com.dranotix.authenticationsdk.internal.sportxr.di.SportXRLogoutComponent
import com.dranotix.authenticationsdk.internal.sportxr.di.SportXRRefreshComponent
import com.dranotix.authenticationsdk.internal.sportxr.domain.SportXRDetailsWrapper
import com.dranotix.authenticationsdk.internal.sportxr.domain.SportXRLogoutWrapper
import com.dranotix.authenticationsdk.internal.sportxr.domain.SportXRTokenRefreshWrapper
import com.dranotix.authenticationsdk.internal.userDetails.domain.UserDetailsWrapper
import dagger.Binds
import dagger.BindsInstance
import dagger.Component
import dagger.Module
import javax.inject.Singleton
import retrofit2.Retrofit

/**
 * The dependency injection component, this inject the following interfaces with
 * their respective implementation:
 *  - RefreshTokenWrapper
 *  - LogoutWrapper
 *  - DeviceTokenVerifierWrapper
 *  - UserDetailsWrapper
 *  - AuthRepository
 * Notes:
 *  - These are singletons for client level
 *  - These will also contain subcomponent builders for the types of login that will handle
 * data and domain per request.
 */
@Singleton
@Component(
    modules = [
        SportXRComponent.SingletonModule::class,
        SportXRComponent.SportXRSubcomponentsModule::class,
        CommonModule::class
    ]
)
/**
 * Like the other flows, it is stored in SingletonComponentProvider.componentsMap, so a lookup by
 * API key returns whichever flow's component was built last for that key.
 */
interface SportXRComponent : SingletonComponentInterface, RefreshTokenWrapperProvider {

    /**
     * Dagger throws from build() when a setter was skipped. The ApiKey, BaseUrl and AppName values
     * are all Strings, so each setter depends on its qualifier to keep them apart.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        fun retrofit(retrofit: Retrofit): Builder
        @BindsInstance
        fun consumerKey(@ApiKey consumerKey: String): Builder
        @BindsInstance
        fun uniqueId(@UniqueId uniqueId: String): Builder
        @BindsInstance
        fun environment(@Environment environment: TMXDeploymentEnvironment): Builder
        @BindsInstance
        fun applicationContext(applicationContext: Context): Builder
        @BindsInstance
        fun colors(authenticationColors: TMAuthentication.ColorTheme): Builder
        /**
         * Receives the environment base followed by "/clientName/", so it always ends with a
         * slash. When no client name is configured, it ends with "//".
         */
        @BindsInstance
        fun baseUrl(@BaseUrl baseUrl: String): Builder
        @BindsInstance
        fun appName(@AppName appName: String): Builder
        fun build(): SportXRComponent
    }

    @Module
    interface SingletonModule {
        @Binds
        fun bindsRefreshTokenWrapper(
            refreshTokenWrapper: SportXRTokenRefreshWrapper
        ): RefreshTokenWrapper

        /**
         * Uses the same NoImplementation binding as Federated, while only ModernAccounts binds its
         * own verifier.
         */
        @Binds
        fun bindsMFAVerifierTokenWrapper(
            verifierTokenWrapper: DeviceTokenVerifierWrapper.NoImplementation
        ): DeviceTokenVerifierWrapper

        @Binds
        fun bindsUserDetailsWrapper(
            userDetailsWrapper: SportXRDetailsWrapper
        ): UserDetailsWrapper

        @Binds
        fun bindsLogoutWrapper(logoutWrapper: SportXRLogoutWrapper): LogoutWrapper

        /**
         * Shares the generic AuthRepositoryImpl with Federated instead of a SportXR-specific
         * repository.
         */
        @Binds
        fun bindsAuthRepository(authRepository: AuthRepository.AuthRepositoryImpl): AuthRepository
    }

    /**
     * Compared with Federated, this list adds a logout subcomponent, and unlike ModernAccounts it
     * has no MFA subcomponent.
     */
    @Module(
        subcomponents = [
            SportXRLoginComponent::class,
            SportXRLogoutComponent::class,
            SportXRRefreshComponent::class,
            SportXRDetailsComponent::class
        ]
    )
    interface SportXRSubcomponentsModule

    /**
     * Each call returns a new builder for a per-request subcomponent that can inject this
     * component's bindings.
     */
    fun loginComponentBuilder(): SportXRLoginComponent.Builder
    fun logoutComponentBuilder(): SportXRLogoutComponent.Builder
    fun refreshComponentBuilder(): SportXRRefreshComponent.Builder
    fun detailsComponentBuilder(): SportXRDetailsComponent.Builder
}
