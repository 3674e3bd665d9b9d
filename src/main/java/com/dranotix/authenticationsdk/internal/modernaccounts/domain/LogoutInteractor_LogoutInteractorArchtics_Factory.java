/*
 * Builds LogoutInteractor.LogoutInteractorArchtics from four dependencies: a
 * ModernAccountsLogoutRepository, a ModernAccountsData, an AuthRepository and a consumer key
 * string. The constructor only records the four providers. get() resolves them in declaration
 * order and passes the values to newInstance, which constructs the interactor. create() offers the
 * same construction as a static call.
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
public final class LogoutInteractor_LogoutInteractorArchtics_Factory implements Factory<LogoutInteractor.LogoutInteractorArchtics> {
    private final Provider<ModernAccountsLogoutRepository> logoutRepositoryProvider;

    private final Provider<ModernAccountsData> modernAccountsDataProvider;

    private final Provider<AuthRepository> authRepositoryProvider;

    // Supplies the consumer key as a plain String. Any String binding the component wires in here
    // is accepted, because the type alone cannot tell one string from another.
    private final Provider<String> consumerKeyProvider;

    public LogoutInteractor_LogoutInteractorArchtics_Factory(
            Provider<ModernAccountsLogoutRepository> logoutRepositoryProvider,
            Provider<ModernAccountsData> modernAccountsDataProvider,
            Provider<AuthRepository> authRepositoryProvider, Provider<String> consumerKeyProvider) {
        this.logoutRepositoryProvider = logoutRepositoryProvider;
        this.modernAccountsDataProvider = modernAccountsDataProvider;
        this.authRepositoryProvider = authRepositoryProvider;
        this.consumerKeyProvider = consumerKeyProvider;
    }

    @Override
    public LogoutInteractor.LogoutInteractorArchtics get() {
        // Each call makes four provider lookups and returns a new interactor; nothing is cached
        // between calls.
        return newInstance(logoutRepositoryProvider.get(), modernAccountsDataProvider.get(), authRepositoryProvider.get(), consumerKeyProvider.get());
    }

    public static LogoutInteractor_LogoutInteractorArchtics_Factory create(
            Provider<ModernAccountsLogoutRepository> logoutRepositoryProvider,
            Provider<ModernAccountsData> modernAccountsDataProvider,
            Provider<AuthRepository> authRepositoryProvider,
            Provider<String> consumerKeyProvider) {
        return new LogoutInteractor_LogoutInteractorArchtics_Factory(logoutRepositoryProvider, modernAccountsDataProvider, authRepositoryProvider, consumerKeyProvider);
    }

    // The consumer key String comes last and must stay in that position to match the interactor's
    // constructor.
    public static LogoutInteractor.LogoutInteractorArchtics newInstance(
            ModernAccountsLogoutRepository logoutRepository,
            ModernAccountsData modernAccountsData, AuthRepository authRepository,
            String consumerKey) {
        return new LogoutInteractor.LogoutInteractorArchtics(logoutRepository, modernAccountsData, authRepository, consumerKey);
    }
}
