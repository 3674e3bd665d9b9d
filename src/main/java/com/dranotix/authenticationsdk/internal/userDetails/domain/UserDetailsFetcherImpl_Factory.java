/*
 * Constructs UserDetailsFetcherImpl from a UserDetailsRepository, an AuthRepository and an API key
 * string, each pulled from its own provider when get is called. create stores the three providers.
 * newInstance forwards the resolved values to the constructor in the same order.
 */
package com.dranotix.authenticationsdk.internal.userDetails.domain;

import dagger.internal.Factory;

import com.dranotix.authenticationsdk.internal.login.data.AuthRepository;
import com.dranotix.authenticationsdk.internal.userDetails.data.UserDetailsRepository;

import javax.inject.Provider;

public final class UserDetailsFetcherImpl_Factory implements Factory<UserDetailsFetcherImpl> {
  private final Provider<UserDetailsRepository> userDetailsRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  /**
   * The API key arrives as a bare String resolved on every get, so whatever the bound provider
   * yields at that moment is passed to the fetcher.
   */
  private final Provider<String> apiKeyProvider;

  public UserDetailsFetcherImpl_Factory(Provider<UserDetailsRepository> userDetailsRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider, Provider<String> apiKeyProvider) {
    this.userDetailsRepositoryProvider = userDetailsRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.apiKeyProvider = apiKeyProvider;
  }

  @Override
  public UserDetailsFetcherImpl get() {
    // Providers are evaluated left to right, so a failure in the repository provider stops the
    // auth repository and key from being requested.
    return newInstance(userDetailsRepositoryProvider.get(), authRepositoryProvider.get(), apiKeyProvider.get());
  }

  public static UserDetailsFetcherImpl_Factory create(
      Provider<UserDetailsRepository> userDetailsRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider, Provider<String> apiKeyProvider) {
    return new UserDetailsFetcherImpl_Factory(userDetailsRepositoryProvider, authRepositoryProvider, apiKeyProvider);
  }

  public static UserDetailsFetcherImpl newInstance(UserDetailsRepository userDetailsRepository,
      AuthRepository authRepository, String apiKey) {
    return new UserDetailsFetcherImpl(userDetailsRepository, authRepository, apiKey);
  }
}
