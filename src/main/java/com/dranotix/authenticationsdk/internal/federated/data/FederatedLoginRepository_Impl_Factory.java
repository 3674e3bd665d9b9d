/*
 * Supplies FederatedLoginRepository.Impl by resolving a Service and a HeadersBuilder from the
 * stored providers and handing them to the Impl constructor through newInstance. Every get builds
 * a new Impl. The Service and HeadersBuilder it receives may be shared or fresh, depending on the
 * scoping of their providers.
 */
package com.dranotix.authenticationsdk.internal.federated.data;

import dagger.internal.Factory;

import com.dranotix.authenticationsdk.internal.federated.data.FederatedLoginRepository.Impl;
import com.dranotix.authenticationsdk.internal.federated.data.FederatedLoginRepository.Service;
import com.dranotix.authenticationsdk.internal.modernaccounts.domain.HeadersBuilder;

import javax.inject.Provider;

public final class FederatedLoginRepository_Impl_Factory implements Factory<Impl> {
  private final Provider<Service> serviceProvider;

  private final Provider<HeadersBuilder> headersBuilderProvider;

  public FederatedLoginRepository_Impl_Factory(Provider<Service> serviceProvider,
      Provider<HeadersBuilder> headersBuilderProvider) {
    this.serviceProvider = serviceProvider;
    this.headersBuilderProvider = headersBuilderProvider;
  }

  @Override
  public Impl get() {
    // Argument order matches the Impl constructor, service first, then headers builder.
    return newInstance(serviceProvider.get(), headersBuilderProvider.get());
  }

  public static FederatedLoginRepository_Impl_Factory create(Provider<Service> serviceProvider,
      Provider<HeadersBuilder> headersBuilderProvider) {
    return new FederatedLoginRepository_Impl_Factory(serviceProvider, headersBuilderProvider);
  }

  /**
   * Direct construction path that bypasses the providers.
   */
  public static Impl newInstance(Service service, HeadersBuilder headersBuilder) {
    return new Impl(service, headersBuilder);
  }
}
