/*
 * Produces the FederatedLoginRepository.Service type that FederatedLoginRepository_Impl_Factory
 * takes. It pulls a Retrofit instance from its provider and delegates to the login module's
 * companion method, which creates the service from it. The returned service is null-checked before
 * it leaves this factory, so a null from the module fails at this point rather than inside a later
 * consumer.
 */
package com.dranotix.authenticationsdk.internal.federated.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.dranotix.authenticationsdk.internal.federated.data.FederatedLoginRepository;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class FederatedLoginComponent_LoginModule_Companion_ProvidesLoginService$AuthenticationSDK_productionReleaseFactory implements Factory<FederatedLoginRepository.Service> {
  private final Provider<Retrofit> retrofitProvider;

  public FederatedLoginComponent_LoginModule_Companion_ProvidesLoginService$AuthenticationSDK_productionReleaseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FederatedLoginRepository.Service get() {
    // Retrofit is resolved anew on each get, and the module method is called each time.
    return providesLoginService$AuthenticationSDK_productionRelease(retrofitProvider.get());
  }

  public static FederatedLoginComponent_LoginModule_Companion_ProvidesLoginService$AuthenticationSDK_productionReleaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new FederatedLoginComponent_LoginModule_Companion_ProvidesLoginService$AuthenticationSDK_productionReleaseFactory(retrofitProvider);
  }

  public static FederatedLoginRepository.Service providesLoginService$AuthenticationSDK_productionRelease(
      Retrofit retrofit) {
    // checkNotNull throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNull(FederatedLoginComponent.LoginModule.Companion.providesLoginService$AuthenticationSDK_productionRelease(retrofit));
  }
}
