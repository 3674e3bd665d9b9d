/*
 * Provides the ModernAccountsLogoutRepository.Service by passing a Retrofit instance to the
 * LogoutModule's Companion method. The Retrofit is fetched from retrofitProvider only when needed.
 * Component code may call create() to get a Provider, or call the static method directly when it
 * already holds a Retrofit.
 */
package com.dranotix.authenticationsdk.internal.modernaccounts.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.dranotix.authenticationsdk.internal.modernaccounts.data.ModernAccountsLogoutRepository;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class ModernAccountsLogoutComponent_LogoutModule_Companion_ProvidesLogoutRepository$AuthenticationSDK_productionReleaseFactory implements Factory<ModernAccountsLogoutRepository.Service> {
    private final Provider<Retrofit> retrofitProvider;

    public ModernAccountsLogoutComponent_LogoutModule_Companion_ProvidesLogoutRepository$AuthenticationSDK_productionReleaseFactory(
            Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public ModernAccountsLogoutRepository.Service get() {
        // No Service is retained between calls: each get() asks the Retrofit provider again and
        // re-invokes the module method.
        return providesLogoutRepository$AuthenticationSDK_productionRelease(retrofitProvider.get());
    }

    public static ModernAccountsLogoutComponent_LogoutModule_Companion_ProvidesLogoutRepository$AuthenticationSDK_productionReleaseFactory create(
            Provider<Retrofit> retrofitProvider) {
        return new ModernAccountsLogoutComponent_LogoutModule_Companion_ProvidesLogoutRepository$AuthenticationSDK_productionReleaseFactory(retrofitProvider);
    }

    public static ModernAccountsLogoutRepository.Service providesLogoutRepository$AuthenticationSDK_productionRelease(
            Retrofit retrofit) {
        // A null return from the module method fails here with a NullPointerException instead of
        // being handed to callers.
        return Preconditions.checkNotNull(ModernAccountsLogoutComponent.LogoutModule.Companion.providesLogoutRepository$AuthenticationSDK_productionRelease(retrofit));
    }
}
