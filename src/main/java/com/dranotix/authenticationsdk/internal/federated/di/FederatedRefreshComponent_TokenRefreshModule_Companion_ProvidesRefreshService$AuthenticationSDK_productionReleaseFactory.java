/*
 * Produces the FederatedRefreshRepository.Service type that
 * FederatedRefreshRepository_Impl_Factory takes as its third dependency. It fetches a Retrofit
 * instance from the provider and delegates to the token refresh module's companion method to
 * create the service. The result is null-checked here, so a module returning null fails at this
 * point rather than in a later consumer.
 */
package com.dranotix.authenticationsdk.internal.federated.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.dranotix.authenticationsdk.internal.federated.data.FederatedRefreshRepository;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class FederatedRefreshComponent_TokenRefreshModule_Companion_ProvidesRefreshService$AuthenticationSDK_productionReleaseFactory implements Factory<FederatedRefreshRepository.Service> {
  private final Provider<Retrofit> retrofitProvider;

  public FederatedRefreshComponent_TokenRefreshModule_Companion_ProvidesRefreshService$AuthenticationSDK_productionReleaseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FederatedRefreshRepository.Service get() {
    // The provider is queried and the module method invoked on every get, with no caching in this
    // factory.
    return providesRefreshService$AuthenticationSDK_productionRelease(retrofitProvider.get());
  }

  public static FederatedRefreshComponent_TokenRefreshModule_Companion_ProvidesRefreshService$AuthenticationSDK_productionReleaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new FederatedRefreshComponent_TokenRefreshModule_Companion_ProvidesRefreshService$AuthenticationSDK_productionReleaseFactory(retrofitProvider);
  }

  public static FederatedRefreshRepository.Service providesRefreshService$AuthenticationSDK_productionRelease(
      Retrofit retrofit) {
    // checkNotNull throws a NullPointerException when the module method returns null.
    return Preconditions.checkNotNull(FederatedRefreshComponent.TokenRefreshModule.Companion.providesRefreshService$AuthenticationSDK_productionRelease(retrofit));
  }
}
