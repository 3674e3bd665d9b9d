/*
 * Declares the Dagger component for the Federated login flow. ComponentProvider must supply every
 * @BindsInstance value through the Builder. SingletonModule then maps the shared domain interfaces
 * onto Federated implementations, and CommonModule adds the common preferences name and local user
 * details binding. Bindings scoped @Singleton are shared for the lifetime of one built component.
 * The exposed subcomponent builders create per-request login, refresh and details graphs that can
 * use these bindings.
 */
package com.dranotix.authenticationsdk.internal.di

import android.content.Context
import com.dranotix.authenticationsdk.TMAuthentication
import com.dranotix.authenticationsdk.TMXDeploymentEnvironment
import com.dranotix.authenticationsdk.internal.di.Qualifiers.ApiKey
import com.dranotix.authenticationsdk.internal.di.Qualifiers.AppName
import com.dranotix.authenticationsdk.internal.di.Qualifiers.Environment
import com.dranotix.authenticationsdk.internal.di.Qualifiers.UniqueId
import com.dranotix.authenticationsdk.internal.federated.di.FederatedDetailsComponent
import com.dranotix.authenticationsdk.internal.federated.di.FederatedLoginComponent
import com.dranotix.authenticationsdk.internal.federated.di.FederatedRefreshComponent
import com.dranotix.authenticationsdk.internal.federated.domain.FederatedDetailsWrapper
import com.dranotix.authenticationsdk.internal.federated.domain.FederatedLogoutWrapper
import com.dranotix.authenticationsdk.internal.federated.domain.FederatedTokenRefreshWrapper
import com.dranotix.authenticationsdk.internal.login.data.AuthRepository
import com.dranotix.authenticationsdk.internal.login.domain.LogoutWrapper
import com.dranotix.authenticationsdk.internal.login.domain.RefreshTokenWrapper
import com.dranotix.authenticationsdk.internal.mfa.domain.DeviceTokenVerifierWrapper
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
 *  - DeviceTokenVerifierWrapper
 *  - UserDetailsWrapper
 *  - LogoutWrapper
 *  - AuthRepository
 * Notes:
 *  - These are singletons for client level
 *  - These will also contain subcomponent builders for the types of login that will handle
 * data and domain per request.
 */
@Singleton
@Component(
    modules = [
        FederatedComponent.SingletonModule::class,
        FederatedComponent.FederatedSubcomponentsModule::class,
        CommonModule::class
    ]
)
/**
 * SingletonComponentInterface is the type ComponentProvider returns and stores in
 * SingletonComponentProvider.componentsMap, so callers see this component only through that
 * interface.
 */
internal interface FederatedComponent : SingletonComponentInterface, RefreshTokenWrapperProvider {

    /**
     * Dagger throws from build() if any setter was skipped. The two String setters are kept apart
     * only by their ApiKey and AppName qualifiers, so swapping a qualifier silently swaps the
     * values.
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
        @BindsInstance
        fun appName(@AppName appName: String): Builder
        fun build(): FederatedComponent
    }

    @Module
    interface SingletonModule {
        @Binds
        fun bindsRefreshTokenWrapper(
            refreshTokenWrapper: FederatedTokenRefreshWrapper
        ): RefreshTokenWrapper

        /**
         * Binds the NoImplementation nested type, as SportXR does, whereas ModernAccounts binds
         * its own verifier.
         */
        @Binds
        fun bindsMFAVerifierTokenWrapper(
            verifierTokenWrapper: DeviceTokenVerifierWrapper.NoImplementation
        ): DeviceTokenVerifierWrapper

        @Binds
        fun bindsUserDetailsWrapper(userDetailsWrapper: FederatedDetailsWrapper): UserDetailsWrapper

        @Binds
        fun bindsLogoutWrapper(logoutWrapper: FederatedLogoutWrapper): LogoutWrapper

        /**
         * Uses the generic AuthRepositoryImpl, which SportXR shares, rather than a flow-specific
         * repository.
         */
        @Binds
        fun bindsAuthRepository(authRepository: AuthRepository.AuthRepositoryImpl): AuthRepository
    }

    /**
     * Declaring the subcomponents here lets Dagger generate their builders inside this component,
     * so the subcomponents can inject the bindings above. Their builders are exposed by the
     * methods at the end of the interface.
     */
    @Module(
        subcomponents = [
            FederatedLoginComponent::class,
            FederatedRefreshComponent::class,
            FederatedDetailsComponent::class
        ]
    )
    interface FederatedSubcomponentsModule

    /**
     * Each call returns a fresh builder, and the subcomponent it builds is tied to this
     * component's graph.
     */
    fun loginComponentBuilder(): FederatedLoginComponent.Builder
    fun refreshComponentBuilder(): FederatedRefreshComponent.Builder
    fun detailsComponentBuilder(): FederatedDetailsComponent.Builder
}
