/*
 * Supplies FederatedRefreshRepository.Impl by resolving an AuthRepository, an API key String and a
 * refresh Service from three providers. It passes them to the Impl constructor in that order. A
 * new Impl results from every get.
 */
package com.dranotix.authenticationsdk.internal.federated.data;

import dagger.internal.Factory;

import com.dranotix.authenticationsdk.internal.federated.data.FederatedRefreshRepository.Impl;
import com.dranotix.authenticationsdk.internal.federated.data.FederatedRefreshRepository.Service;
import com.dranotix.authenticationsdk.internal.login.data.AuthRepository;

import javax.inject.Provider;

public final class FederatedRefreshRepository_Impl_Factory implements Factory<Impl> {
  private final Provider<AuthRepository> authRepositoryProvider;

  /**
   * Resolved on every get, so each Impl receives whatever key value the provider returns at that
   * moment.
   */
  private final Provider<String> apiKeyProvider;

  private final Provider<Service> serviceProvider;

  public FederatedRefreshRepository_Impl_Factory(
      Provider<AuthRepository> authRepositoryProvider, Provider<String> apiKeyProvider,
      Provider<Service> serviceProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.apiKeyProvider = apiKeyProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public Impl get() {
    // The order is authRepository, apiKey, service, and it must match the Impl constructor
    // signature in newInstance.
    return newInstance(authRepositoryProvider.get(), apiKeyProvider.get(), serviceProvider.get());
  }

  public static FederatedRefreshRepository_Impl_Factory create(
      Provider<AuthRepository> authRepositoryProvider, Provider<String> apiKeyProvider,
      Provider<Service> serviceProvider) {
    return new FederatedRefreshRepository_Impl_Factory(authRepositoryProvider, apiKeyProvider,
            serviceProvider);
  }

  /**
   * Static path for callers that already hold all three values instead of providers.
   */
  public static Impl newInstance(AuthRepository authRepository, String apiKey, Service service) {
    return new Impl(authRepository, apiKey, service);
  }
}
