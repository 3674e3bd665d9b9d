/*
 * Creates a FederatedDetailsWrapper from a FederatedDetailsComponent.Builder taken from its
 * provider. Each get asks the provider for a builder again and returns a new wrapper.
 */
package com.dranotix.authenticationsdk.internal.federated.domain;

import dagger.internal.Factory;

import com.dranotix.authenticationsdk.internal.federated.di.FederatedDetailsComponent;

import javax.inject.Provider;

public final class FederatedDetailsWrapper_Factory implements Factory<FederatedDetailsWrapper> {
  private final Provider<FederatedDetailsComponent.Builder> builderProvider;

  public FederatedDetailsWrapper_Factory(
      Provider<FederatedDetailsComponent.Builder> builderProvider) {
    this.builderProvider = builderProvider;
  }

  @Override
  public FederatedDetailsWrapper get() {
    // The wrapper receives the builder itself, not a built component, so building the component is
    // left to the wrapper.
    return newInstance(builderProvider.get());
  }

  public static FederatedDetailsWrapper_Factory create(
      Provider<FederatedDetailsComponent.Builder> builderProvider) {
    return new FederatedDetailsWrapper_Factory(builderProvider);
  }

  /**
   * Direct construction for callers that already hold a builder.
   */
  public static FederatedDetailsWrapper newInstance(
      FederatedDetailsComponent.Builder builder) {
    return new FederatedDetailsWrapper(builder);
  }
}
