/*
 * Constructs LogoutInteractor.LogoutInteractorMfx from a ModernAccountsLogoutRepository, a
 * ModernAccountsData, an AuthRepository and a consumer key String. Dependencies are resolved
 * lazily: the constructor only keeps their providers, and get() fetches all four and forwards them
 * through newInstance to the interactor's constructor. The class keeps no instance between calls.
 */
package com.dranotix.authenticationsdk.internal.modernaccounts.domain;

import dagger.internal.Factory;

import com.dranotix.authenticationsdk.ModernAccountsData;
import com.dranotix.authenticationsdk.internal.login.data.AuthRepository;
import com.dranotix.authenticationsdk.internal.modernaccounts.data.ModernAccountsLogoutRepository;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class LogoutInteractor_LogoutInteractorMfx_Factory implements Factory<LogoutInteractor.LogoutInteractorMfx> {
    // The four final fields follow the same order as the constructor and newInstance parameters.
    // Keeping them aligned matters most for consumerKeyProvider, the only String among them.
    private final Provider<ModernAccountsLogoutRepository> logoutRepositoryProvider;

    private final Provider<ModernAccountsData> modernAccountsDataProvider;

    private final Provider<AuthRepository> authRepositoryProvider;

    private final Provider<String> consumerKeyProvider;

    public LogoutInteractor_LogoutInteractorMfx_Factory(
            Provider<ModernAccountsLogoutRepository> logoutRepositoryProvider,
            Provider<ModernAccountsData> modernAccountsDataProvider,
            Provider<AuthRepository> authRepositoryProvider, Provider<String> consumerKeyProvider) {
        this.logoutRepositoryProvider = logoutRepositoryProvider;
        this.modernAccountsDataProvider = modernAccountsDataProvider;
        this.authRepositoryProvider = authRepositoryProvider;
        this.consumerKeyProvider = consumerKeyProvider;
    }

    @Override
    public LogoutInteractor.LogoutInteractorMfx get() {
        // The repository, data, auth repository and consumer key are requested left to right, then
        // combined into a new interactor on every call.
        return newInstance(logoutRepositoryProvider.get(), modernAccountsDataProvider.get(), authRepositoryProvider.get(), consumerKeyProvider.get());
    }

    // create() gives the same result as the public constructor, as a static call.
    public static LogoutInteractor_LogoutInteractorMfx_Factory create(
            Provider<ModernAccountsLogoutRepository> logoutRepositoryProvider,
            Provider<ModernAccountsData> modernAccountsDataProvider,
            Provider<AuthRepository> authRepositoryProvider,
            Provider<String> consumerKeyProvider) {
        return new LogoutInteractor_LogoutInteractorMfx_Factory(logoutRepositoryProvider, modernAccountsDataProvider, authRepositoryProvider, consumerKeyProvider);
    }

    // Static construction path that skips the providers; the consumer key must be passed last.
    public static LogoutInteractor.LogoutInteractorMfx newInstance(
            ModernAccountsLogoutRepository logoutRepository,
            ModernAccountsData modernAccountsData, AuthRepository authRepository,
            String consumerKey) {
        return new LogoutInteractor.LogoutInteractorMfx(logoutRepository, modernAccountsData, authRepository, consumerKey);
    }
}
