/*
 * Produces LoginInteractor.MFXLoginInteractor objects from the same three inputs the other login
 * interactor factories use: a ModernAccountsLoginRepository, a ModernAccountsData and an
 * AuthDataSaver. Each get() resolves these from the stored providers and forwards them to
 * newInstance, which calls the interactor's constructor directly.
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
public final class LoginInteractor_MFXLoginInteractor_Factory implements Factory<LoginInteractor.MFXLoginInteractor> {
    // The fields are final and assigned once in the constructor. The factory keeps no other state.
    private final Provider<ModernAccountsLoginRepository> loginRepositoryProvider;

    private final Provider<ModernAccountsData> modernAccountsDataProvider;

    private final Provider<AuthDataSaver> authDataSaverProvider;

    public LoginInteractor_MFXLoginInteractor_Factory(
            Provider<ModernAccountsLoginRepository> loginRepositoryProvider,
            Provider<ModernAccountsData> modernAccountsDataProvider,
            Provider<AuthDataSaver> authDataSaverProvider) {
        this.loginRepositoryProvider = loginRepositoryProvider;
        this.modernAccountsDataProvider = modernAccountsDataProvider;
        this.authDataSaverProvider = authDataSaverProvider;
    }

    @Override
    public LoginInteractor.MFXLoginInteractor get() {
        // Resolution order is repository, then data, then saver, following Java's left-to-right
        // evaluation of arguments. A provider that throws stops construction before any later
        // provider is called.
        return newInstance(loginRepositoryProvider.get(), modernAccountsDataProvider.get(), authDataSaverProvider.get());
    }

    public static LoginInteractor_MFXLoginInteractor_Factory create(
            Provider<ModernAccountsLoginRepository> loginRepositoryProvider,
            Provider<ModernAccountsData> modernAccountsDataProvider,
            Provider<AuthDataSaver> authDataSaverProvider) {
        return new LoginInteractor_MFXLoginInteractor_Factory(loginRepositoryProvider, modernAccountsDataProvider, authDataSaverProvider);
    }

    // Lets component code build the interactor without providers when it already has the three
    // values in hand.
    public static LoginInteractor.MFXLoginInteractor newInstance(
            ModernAccountsLoginRepository loginRepository, ModernAccountsData modernAccountsData,
            AuthDataSaver authDataSaver) {
        return new LoginInteractor.MFXLoginInteractor(loginRepository, modernAccountsData, authDataSaver);
    }
}
