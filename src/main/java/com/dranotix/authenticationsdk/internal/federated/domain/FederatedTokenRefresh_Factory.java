/*
 * Builds a FederatedTokenRefresh from a FederatedRefreshRepository and an AuthDataSaver. get
 * resolves both from the stored providers and passes them to the constructor through newInstance,
 * producing a new instance on every call. Whether the repository or saver are shared across
 * instances depends on how their providers are scoped.
 */
package com.dranotix.authenticationsdk.internal.federated.domain;

import dagger.internal.Factory;

import com.dranotix.authenticationsdk.internal.federated.data.FederatedRefreshRepository;
import com.dranotix.authenticationsdk.internal.login.domain.AuthDataSaver;

import javax.inject.Provider;

public final class FederatedTokenRefresh_Factory implements Factory<FederatedTokenRefresh> {
  private final Provider<FederatedRefreshRepository> federatedRefreshRepositoryProvider;

  private final Provider<AuthDataSaver> authDataSaverProvider;

  public FederatedTokenRefresh_Factory(
      Provider<FederatedRefreshRepository> federatedRefreshRepositoryProvider,
      Provider<AuthDataSaver> authDataSaverProvider) {
    this.federatedRefreshRepositoryProvider = federatedRefreshRepositoryProvider;
    this.authDataSaverProvider = authDataSaverProvider;
  }

  @Override
  public FederatedTokenRefresh get() {
    // Repository first, then saver, in the order the FederatedTokenRefresh constructor expects.
    return newInstance(federatedRefreshRepositoryProvider.get(), authDataSaverProvider.get());
  }

  public static FederatedTokenRefresh_Factory create(
      Provider<FederatedRefreshRepository> federatedRefreshRepositoryProvider,
      Provider<AuthDataSaver> authDataSaverProvider) {
    return new FederatedTokenRefresh_Factory(federatedRefreshRepositoryProvider, authDataSaverProvider);
  }

  /**
   * Static path that skips the providers when both dependencies are already available.
   */
  public static FederatedTokenRefresh newInstance(
      FederatedRefreshRepository federatedRefreshRepository, AuthDataSaver authDataSaver) {
    return new FederatedTokenRefresh(federatedRefreshRepository, authDataSaver);
  }
}
