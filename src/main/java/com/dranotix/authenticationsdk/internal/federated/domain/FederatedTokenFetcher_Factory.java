/*
 * Builds a FederatedTokenFetcher from a FederatedLoginRepository and an AuthDataSaver. Both are
 * resolved from stored providers each time get runs and passed to the constructor through
 * newInstance, yielding a new fetcher per call.
 */
package com.dranotix.authenticationsdk.internal.federated.domain;

import dagger.internal.Factory;

import com.dranotix.authenticationsdk.internal.federated.data.FederatedLoginRepository;
import com.dranotix.authenticationsdk.internal.login.domain.AuthDataSaver;

import javax.inject.Provider;

public final class FederatedTokenFetcher_Factory implements Factory<FederatedTokenFetcher> {
  private final Provider<FederatedLoginRepository> repositoryProvider;

  /**
   * The AuthDataSaver type is also what ExternalRepositoryImpl_Factory and
   * FederatedTokenRefresh_Factory take.
   */
  private final Provider<AuthDataSaver> authDataSaverProvider;

  public FederatedTokenFetcher_Factory(Provider<FederatedLoginRepository> repositoryProvider,
      Provider<AuthDataSaver> authDataSaverProvider) {
    this.repositoryProvider = repositoryProvider;
    this.authDataSaverProvider = authDataSaverProvider;
  }

  @Override
  public FederatedTokenFetcher get() {
    // Repository first, then saver, matching the FederatedTokenFetcher constructor.
    return newInstance(repositoryProvider.get(), authDataSaverProvider.get());
  }

  public static FederatedTokenFetcher_Factory create(
      Provider<FederatedLoginRepository> repositoryProvider,
      Provider<AuthDataSaver> authDataSaverProvider) {
    return new FederatedTokenFetcher_Factory(repositoryProvider, authDataSaverProvider);
  }

  /**
   * Static path for callers holding both dependencies directly.
   */
  public static FederatedTokenFetcher newInstance(FederatedLoginRepository repository,
      AuthDataSaver authDataSaver) {
    return new FederatedTokenFetcher(repository, authDataSaver);
  }
}
