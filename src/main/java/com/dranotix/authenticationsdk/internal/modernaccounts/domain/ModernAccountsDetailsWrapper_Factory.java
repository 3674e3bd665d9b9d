/*
 * Creates ModernAccountsDetailsWrapper instances from a ModernAccountsDetailsComponent.Builder,
 * taken from the stored provider each time get() runs.
 */
package com.dranotix.authenticationsdk.internal.modernaccounts.domain;

import dagger.internal.Factory;

import com.dranotix.authenticationsdk.internal.modernaccounts.di.ModernAccountsDetailsComponent;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class ModernAccountsDetailsWrapper_Factory implements Factory<ModernAccountsDetailsWrapper> {
    // Holds a provider of the component's Builder. This factory never calls build on it; it only
    // passes the Builder into the wrapper.
    private final Provider<ModernAccountsDetailsComponent.Builder> modernAccountsDetailsComponentProvider;

    public ModernAccountsDetailsWrapper_Factory(
            Provider<ModernAccountsDetailsComponent.Builder> modernAccountsDetailsComponentProvider) {
        this.modernAccountsDetailsComponentProvider = modernAccountsDetailsComponentProvider;
    }

    @Override
    public ModernAccountsDetailsWrapper get() {
        // A new wrapper is made on every call, around whatever Builder the provider returns at
        // that moment.
        return newInstance(modernAccountsDetailsComponentProvider.get());
    }

    public static ModernAccountsDetailsWrapper_Factory create(
            Provider<ModernAccountsDetailsComponent.Builder> modernAccountsDetailsComponentProvider) {
        return new ModernAccountsDetailsWrapper_Factory(modernAccountsDetailsComponentProvider);
    }

    public static ModernAccountsDetailsWrapper newInstance(
            ModernAccountsDetailsComponent.Builder modernAccountsDetailsComponent) {
        return new ModernAccountsDetailsWrapper(modernAccountsDetailsComponent);
    }
}
