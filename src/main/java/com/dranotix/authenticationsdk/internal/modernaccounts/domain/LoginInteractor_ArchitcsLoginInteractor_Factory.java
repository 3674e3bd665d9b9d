/*
 * Creates LoginInteractor.ArchitcsLoginInteractor instances from a ModernAccountsLoginRepository,
 * a ModernAccountsData and an AuthDataSaver, each obtained from its own Provider. The constructor
 * only stores the providers, and nothing is resolved until get() runs. get() then fetches all
 * three and hands them to newInstance, which calls the interactor's constructor.
 */
package com.dranotix.authenticationsdk.internal.modernaccounts.domain;

import dagger.internal.Factory;

import com.dranotix.authenticationsdk.ModernAccountsData;
import com.dranotix.authenticationsdk.internal.login.domain.AuthDataSaver;
import com.dranotix.authenticationsdk.internal.modernaccounts.data.ModernAccountsLoginRepository;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class LoginInteractor_ArchitcsLoginInteractor_Factory implements Factory<LoginInteractor.ArchitcsLoginInteractor> {
    // The three provider fields are final and set once in the constructor. Their order mirrors the
    // interactor's constructor parameters.
    private final Provider<ModernAccountsLoginRepository> loginRepositoryProvider;

    private final Provider<ModernAccountsData> modernAccountsDataProvider;

    private final Provider<AuthDataSaver> authDataSaverProvider;

    public LoginInteractor_ArchitcsLoginInteractor_Factory(
            Provider<ModernAccountsLoginRepository> loginRepositoryProvider,
            Provider<ModernAccountsData> modernAccountsDataProvider,
            Provider<AuthDataSaver> authDataSaverProvider) {
        this.loginRepositoryProvider = loginRepositoryProvider;
        this.modernAccountsDataProvider = modernAccountsDataProvider;
        this.authDataSaverProvider = authDataSaverProvider;
    }

    @Override
    public LoginInteractor.ArchitcsLoginInteractor get() {
        // Every call resolves each dependency again and returns a new interactor, because this
        // factory holds no cached instance.
        return newInstance(loginRepositoryProvider.get(), modernAccountsDataProvider.get(), authDataSaverProvider.get());
    }

    public static LoginInteractor_ArchitcsLoginInteractor_Factory create(
            Provider<ModernAccountsLoginRepository> loginRepositoryProvider,
            Provider<ModernAccountsData> modernAccountsDataProvider,
            Provider<AuthDataSaver> authDataSaverProvider) {
        return new LoginInteractor_ArchitcsLoginInteractor_Factory(loginRepositoryProvider, modernAccountsDataProvider, authDataSaverProvider);
    }

    // Static entry point for callers that already hold all three dependencies. It bypasses the
    // providers entirely, and its argument order must match the interactor's constructor.
    public static LoginInteractor.ArchitcsLoginInteractor newInstance(
            ModernAccountsLoginRepository loginRepository, ModernAccountsData modernAccountsData,
            AuthDataSaver authDataSaver) {
        return new LoginInteractor.ArchitcsLoginInteractor(loginRepository, modernAccountsData, authDataSaver);
    }
}
