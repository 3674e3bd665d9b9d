/*
 * Builds a ModernAccountsLogoutWrapper from two inputs: a ModernAccountsLogoutComponent.Builder
 * and an AuthDataDeleter. get() pulls both from their providers, Builder first, and passes them
 * through newInstance to the wrapper's constructor. The static create() and newInstance methods
 * let component code take either route.
 */
package com.dranotix.authenticationsdk.internal.modernaccounts.domain;

import dagger.internal.Factory;

import com.dranotix.authenticationsdk.internal.login.domain.AuthDataDeleter;
import com.dranotix.authenticationsdk.internal.modernaccounts.di.ModernAccountsLogoutComponent;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class ModernAccountsLogoutWrapper_Factory implements Factory<ModernAccountsLogoutWrapper> {
    // This factory only forwards the component Builder and never calls build on it.
    private final Provider<ModernAccountsLogoutComponent.Builder> modernAccountsLogoutComponentProvider;

    private final Provider<AuthDataDeleter> authDataDeleterProvider;

    public ModernAccountsLogoutWrapper_Factory(
            Provider<ModernAccountsLogoutComponent.Builder> modernAccountsLogoutComponentProvider,
            Provider<AuthDataDeleter> authDataDeleterProvider) {
        this.modernAccountsLogoutComponentProvider = modernAccountsLogoutComponentProvider;
        this.authDataDeleterProvider = authDataDeleterProvider;
    }

    @Override
    public ModernAccountsLogoutWrapper get() {
        // Each call repeats both provider lookups and produces a new wrapper; nothing is cached
        // here.
        return newInstance(modernAccountsLogoutComponentProvider.get(), authDataDeleterProvider.get());
    }

    public static ModernAccountsLogoutWrapper_Factory create(
            Provider<ModernAccountsLogoutComponent.Builder> modernAccountsLogoutComponentProvider,
            Provider<AuthDataDeleter> authDataDeleterProvider) {
        return new ModernAccountsLogoutWrapper_Factory(modernAccountsLogoutComponentProvider, authDataDeleterProvider);
    }

    // The argument order follows the wrapper's constructor: the Builder first, then the deleter.
    public static ModernAccountsLogoutWrapper newInstance(
            ModernAccountsLogoutComponent.Builder modernAccountsLogoutComponent,
            AuthDataDeleter authDataDeleter) {
        return new ModernAccountsLogoutWrapper(modernAccountsLogoutComponent, authDataDeleter);
    }
}
