/*
 * Binds ModernAccountsTokenRefreshRepository.Service for the token refresh component. The Retrofit
 * instance from retrofitProvider is passed to TokenRefreshModule's Companion method, and the
 * result is checked for null before it is returned. get() serves provider-based lookups, while the
 * static method serves callers that have already resolved Retrofit.
 */
package com.dranotix.authenticationsdk.internal.modernaccounts.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.dranotix.authenticationsdk.internal.modernaccounts.data.ModernAccountsTokenRefreshRepository;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class ModernAccountsTokenRefreshComponent_TokenRefreshModule_Companion_ProvidesRefreshRepository$AuthenticationSDK_productionReleaseFactory implements Factory<ModernAccountsTokenRefreshRepository.Service> {
    // Held as a Provider rather than a Retrofit, so the lookup waits until get() runs and is
    // repeated on every call.
    private final Provider<Retrofit> retrofitProvider;

    public ModernAccountsTokenRefreshComponent_TokenRefreshModule_Companion_ProvidesRefreshRepository$AuthenticationSDK_productionReleaseFactory(
            Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public ModernAccountsTokenRefreshRepository.Service get() {
        return providesRefreshRepository$AuthenticationSDK_productionRelease(retrofitProvider.get());
    }

    public static ModernAccountsTokenRefreshComponent_TokenRefreshModule_Companion_ProvidesRefreshRepository$AuthenticationSDK_productionReleaseFactory create(
            Provider<Retrofit> retrofitProvider) {
        return new ModernAccountsTokenRefreshComponent_TokenRefreshModule_Companion_ProvidesRefreshRepository$AuthenticationSDK_productionReleaseFactory(retrofitProvider);
    }

    public static ModernAccountsTokenRefreshRepository.Service providesRefreshRepository$AuthenticationSDK_productionRelease(
            Retrofit retrofit) {
        // Preconditions.checkNotNull raises a NullPointerException on a null Service, so a broken
        // binding fails at injection time rather than later, during a refresh.
        return Preconditions.checkNotNull(ModernAccountsTokenRefreshComponent.TokenRefreshModule.Companion.providesRefreshRepository$AuthenticationSDK_productionRelease(retrofit));
    }
}
