/*
 * Supplies LoginInteractor.HostLoginInteractor to injection sites. get() pulls a
 * ModernAccountsLoginRepository, a ModernAccountsData and an AuthDataSaver from the stored
 * providers, in that order, and passes them through newInstance to the interactor's constructor.
 * create() gives the same factory as the public constructor, as a static call taking the three
 * providers.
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
public final class LoginInteractor_HostLoginInteractor_Factory implements Factory<LoginInteractor.HostLoginInteractor> {
    // The dependencies are stored as Providers, so each one is looked up only when an interactor
    // is requested, not when the factory is built.
    private final Provider<ModernAccountsLoginRepository> loginRepositoryProvider;

    private final Provider<ModernAccountsData> modernAccountsDataProvider;

    private final Provider<AuthDataSaver> authDataSaverProvider;

    public LoginInteractor_HostLoginInteractor_Factory(
            Provider<ModernAccountsLoginRepository> loginRepositoryProvider,
            Provider<ModernAccountsData> modernAccountsDataProvider,
            Provider<AuthDataSaver> authDataSaverProvider) {
        this.loginRepositoryProvider = loginRepositoryProvider;
        this.modernAccountsDataProvider = modernAccountsDataProvider;
        this.authDataSaverProvider = authDataSaverProvider;
    }

    @Override
    public LoginInteractor.HostLoginInteractor get() {
        // No caching happens here: two get() calls construct two separate HostLoginInteractor
        // objects, each with freshly resolved arguments.
        return newInstance(loginRepositoryProvider.get(), modernAccountsDataProvider.get(), authDataSaverProvider.get());
    }

    public static LoginInteractor_HostLoginInteractor_Factory create(
            Provider<ModernAccountsLoginRepository> loginRepositoryProvider,
            Provider<ModernAccountsData> modernAccountsDataProvider,
            Provider<AuthDataSaver> authDataSaverProvider) {
        return new LoginInteractor_HostLoginInteractor_Factory(loginRepositoryProvider, modernAccountsDataProvider, authDataSaverProvider);
    }

    // The argument order must follow the HostLoginInteractor constructor: repository, then data,
    // then saver. Component code can call this directly when it already has the three values.
    public static LoginInteractor.HostLoginInteractor newInstance(
            ModernAccountsLoginRepository loginRepository, ModernAccountsData modernAccountsData,
            AuthDataSaver authDataSaver) {
        return new LoginInteractor.HostLoginInteractor(loginRepository, modernAccountsData, authDataSaver);
    }
}
