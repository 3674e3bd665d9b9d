package com.dranotix.authenticationsdk.internal.userDetails.di;

import ch.b_2;
import ch.c_2;

import com.dranotix.authenticationsdk.internal.userDetails.data.UserDetailsRepository;

import dn.a_2;

import retrofit2.Retrofit;

/**
 * Exposes the module's provides method for UserDetailsRepository.Service, declared on the
 * companion, built from a Retrofit instance.
 */
public final class UserDetailsRepositoryModule_Companion_ProvidesUserDetailsRepository$AuthenticationSDK_productionReleaseFactory implements c_2<UserDetailsRepository.Service> {
  private final a_2<Retrofit> retrofitProvider;

  public UserDetailsRepositoryModule_Companion_ProvidesUserDetailsRepository$AuthenticationSDK_productionReleaseFactory(
      a_2<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserDetailsRepository.Service get() {
    return providesUserDetailsRepository$AuthenticationSDK_productionRelease(retrofitProvider.get());
  }

  public static UserDetailsRepositoryModule_Companion_ProvidesUserDetailsRepository$AuthenticationSDK_productionReleaseFactory create(
      a_2<Retrofit> retrofitProvider) {
    return new UserDetailsRepositoryModule_Companion_ProvidesUserDetailsRepository$AuthenticationSDK_productionReleaseFactory(retrofitProvider);
  }

  public static UserDetailsRepository.Service providesUserDetailsRepository$AuthenticationSDK_productionRelease(
      Retrofit retrofit) {
    // The module's result passes through b_2.e before it is returned, and get() only ever returns
    // that wrapped value.
    return b_2.e(UserDetailsRepositoryModule.Companion_2.providesUserDetailsRepository$AuthenticationSDK_productionRelease(retrofit));
  }
}
