/*
 * Creates a FederatedTokenRefreshWrapper from a FederatedRefreshComponent.Builder supplied by its
 * provider. Each get requests a builder again and returns a new wrapper.
 */
package com.dranotix.authenticationsdk.internal.federated.domain;

import dagger.internal.Factory;

import com.dranotix.authenticationsdk.internal.federated.di.FederatedRefreshComponent;

import javax.inject.Provider;

public final class FederatedTokenRefreshWrapper_Factory implements Factory<FederatedTokenRefreshWrapper> {
  private final Provider<FederatedRefreshComponent.Builder> builderProvider;

  public FederatedTokenRefreshWrapper_Factory(
      Provider<FederatedRefreshComponent.Builder> builderProvider) {
    this.builderProvider = builderProvider;
  }

  @Override
  public FederatedTokenRefreshWrapper get() {
    // The builder is passed unbuilt, so the wrapper decides when to build the refresh component.
    return newInstance(builderProvider.get());
  }

  public static FederatedTokenRefreshWrapper_Factory create(
      Provider<FederatedRefreshComponent.Builder> builderProvider) {
    return new FederatedTokenRefreshWrapper_Factory(builderProvider);
  }

  /**
   * Direct construction for callers that already hold a builder.
   */
  public static FederatedTokenRefreshWrapper newInstance(
      FederatedRefreshComponent.Builder builder) {
    return new FederatedTokenRefreshWrapper(builder);
  }
}
