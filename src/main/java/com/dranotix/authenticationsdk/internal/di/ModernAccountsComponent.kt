/*
 * Declares the Dagger component that ComponentProvider builds for both the ModernAccounts and
 * MicroFlex login flows. The Builder receives the Retrofit instance, API key, unique id,
 * environment, context, colors and app name. SingletonModule binds the shared domain interfaces to
 * ModernAccounts implementations, including its own MFA token verifier and a dedicated repository.
 * Among the three components, only this one provides a second preferences file name under
 * MASharedPreferences, next to the common one from CommonModule. Five subcomponent builders, one
 * of them for MFA, let callers build per-request graphs on top of these bindings.
 */
package com.dranotix.authenticationsdk.internal.di

import android.content.Context
import com.dranotix.authenticationsdk.TMAuthentication
import com.dranotix.authenticationsdk.TMXDeploymentEnvironment
import com.dranotix.authenticationsdk.internal.di.Qualifiers.ApiKey
import com.dranotix.authenticationsdk.internal.di.Qualifiers.AppName
import com.dranotix.authenticationsdk.internal.di.Qualifiers.Environment
import com.dranotix.authenticationsdk.internal.di.Qualifiers.MASharedPreferences
import com.dranotix.authenticationsdk.internal.di.Qualifiers.UniqueId
import com.dranotix.authenticationsdk.internal.login.data.AuthRepository
import com.dranotix.authenticationsdk.internal.login.domain.LogoutWrapper
import com.dranotix.authenticationsdk.internal.login.domain.RefreshTokenWrapper
import com.dranotix.authenticationsdk.internal.mfa.di.MFAComponent
import com.dranotix.authenticationsdk.internal.mfa.domain.DeviceTokenVerifierWrapper
import com.dranotix.authenticationsdk.internal.modernaccounts.data.ModernAccountsAuthRepository
import com.dranotix.authenticationsdk.internal.modernaccounts.di.ModernAccountsDetailsComponent
import com.dranotix.authenticationsdk.internal.modernaccounts.di.ModernAccountsLoginComponent
import com.dranotix.authenticationsdk.internal.modernaccounts.di.ModernAccountsLogoutComponent
import com.dranotix.authenticationsdk.internal.modernaccounts.di.ModernAccountsTokenRefreshComponent
import com.dranotix.authenticationsdk.internal.modernaccounts.domain.ModernAccountsDetailsWrapper
import com.dranotix.authenticationsdk.internal.modernaccounts.domain.ModernAccountsLogoutWrapper
import com.dranotix.authenticationsdk.internal.modernaccounts.domain.ModernAccountsMFATokenVerifierWrapper
import com.dranotix.authenticationsdk.internal.modernaccounts.domain.ModernAccountsTokenRefreshWrapper
import com.dranotix.authenticationsdk.internal.userDetails.domain.UserDetailsWrapper
import dagger.Binds
import dagger.BindsInstance
import dagger.Component
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Singleton
@Component(
    modules = [
        ModernAccountsComponent.SingletonModule::class,
        ModernAccountsComponent.ModernAccountsSubcomponentsModule::class,
        CommonModule::class
    ]
)
/**
 * ComponentProvider returns this as SingletonComponentInterface and keeps it in
 * SingletonComponentProvider.componentsMap under the API key.
 */
interface ModernAccountsComponent : SingletonComponentInterface, RefreshTokenWrapperProvider {
    /**
     * There is no baseUrl setter, so a BaseUrl-qualified String cannot be injected in this graph.
     * Every setter must still be called before build().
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
        fun build(): ModernAccountsComponent
    }

    @Module
    interface SingletonModule {
        @Binds
        fun bindsRefreshTokenWrapper(
            refreshTokenWrapper: ModernAccountsTokenRefreshWrapper
        ): RefreshTokenWrapper

        /**
         * Binds a ModernAccounts verifier where Federated and SportXR bind
         * DeviceTokenVerifierWrapper.NoImplementation.
         */
        @Binds
        fun bindsMFAVerifierTokenWrapper(
            verifierTokenWrapper: ModernAccountsMFATokenVerifierWrapper
        ): DeviceTokenVerifierWrapper

        @Binds
        fun bindsUserDetailsWrapper(
            userDetailsWrapper: ModernAccountsDetailsWrapper
        ): UserDetailsWrapper

        @Binds
        fun bindsLogoutWrapper(logoutWrapper: ModernAccountsLogoutWrapper): LogoutWrapper

        /**
         * Replaces the generic AuthRepositoryImpl that the other two components bind.
         */
        @Binds
        fun bindsAuthRepository(authRepository: ModernAccountsAuthRepository): AuthRepository

        companion object {
            @Provides
            @MASharedPreferences
            internal fun bindsMASharedPreferencesFileName(): String =
                "ModernAccountsAuthPreferencesTMAuthenticationSDK"
        }
    }

    /**
     * Of the three components, only this one lists MFAComponent, in line with the non-empty
     * verifier bound above.
     */
    @Module(
        subcomponents = [
            ModernAccountsLoginComponent::class,
            ModernAccountsLogoutComponent::class,
            ModernAccountsTokenRefreshComponent::class,
            ModernAccountsDetailsComponent::class,
            MFAComponent::class
        ]
    )
    interface ModernAccountsSubcomponentsModule

    /**
     * The MFA subcomponent built from this builder can inject the DeviceTokenVerifierWrapper bound
     * in SingletonModule.
     */
    fun modernAccountsMFAComponent(): MFAComponent.Builder

    fun modernAccountsLoginComponent(): ModernAccountsLoginComponent.Builder

    fun modernAccountsLogoutComponent(): ModernAccountsLogoutComponent.Builder

    fun modernAccountsRefreshTokenComponent(): ModernAccountsTokenRefreshComponent.Builder

    /**
     * Like the other four builder methods, each call returns a fresh builder for a per-request
     * subcomponent.
     */
    fun modernAccountsUserDetailsComponent(): ModernAccountsDetailsComponent.Builder
}
