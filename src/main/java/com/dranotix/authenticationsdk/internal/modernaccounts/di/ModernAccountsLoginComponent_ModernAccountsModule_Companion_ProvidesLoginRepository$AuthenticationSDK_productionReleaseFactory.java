/*
 * Turns a Retrofit instance into the ModernAccountsLoginRepository.Service used by the login flow,
 * and leaves the construction to the ModernAccountsModule Companion. get() fetches Retrofit from
 * retrofitProvider and sends it through the static method, which also enforces a non-null result.
 */
package com.dranotix.authenticationsdk.internal.modernaccounts.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.dranotix.authenticationsdk.internal.modernaccounts.data.ModernAccountsLoginRepository;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class ModernAccountsLoginComponent_ModernAccountsModule_Companion_ProvidesLoginRepository$AuthenticationSDK_productionReleaseFactory implements Factory<ModernAccountsLoginRepository.Service> {
    private final Provider<Retrofit> retrofitProvider;

    public ModernAccountsLoginComponent_ModernAccountsModule_Companion_ProvidesLoginRepository$AuthenticationSDK_productionReleaseFactory(
            Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public ModernAccountsLoginRepository.Service get() {
        // The constructor only stores the provider, so no Retrofit is requested until the first
        // get(). The provider is then consulted again on every call.
        return providesLoginRepository$AuthenticationSDK_productionRelease(retrofitProvider.get());
    }

    public static ModernAccountsLoginComponent_ModernAccountsModule_Companion_ProvidesLoginRepository$AuthenticationSDK_productionReleaseFactory create(
            Provider<Retrofit> retrofitProvider) {
        return new ModernAccountsLoginComponent_ModernAccountsModule_Companion_ProvidesLoginRepository$AuthenticationSDK_productionReleaseFactory(retrofitProvider);
    }

    public static ModernAccountsLoginRepository.Service providesLoginRepository$AuthenticationSDK_productionRelease(
            Retrofit retrofit) {
        // If the Companion method yields null, checkNotNull throws a NullPointerException here, so
        // a null Service never reaches the login code.
        return Preconditions.checkNotNull(ModernAccountsLoginComponent.ModernAccountsModule.Companion.providesLoginRepository$AuthenticationSDK_productionRelease(retrofit));
    }
}
