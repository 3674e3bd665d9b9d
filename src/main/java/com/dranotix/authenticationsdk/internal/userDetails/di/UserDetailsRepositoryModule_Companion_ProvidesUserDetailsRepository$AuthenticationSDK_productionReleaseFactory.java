/*
 * Turns a Retrofit instance into the UserDetailsRepository.Service that
 * UserDetailsRepository_UserDetailsRepoImpl_Factory consumes, by calling the provides method on
 * UserDetailsRepositoryModule.Companion. get takes Retrofit from its provider and routes it
 * through the static provides method. There, checkNotNullFromProvides throws if the module returns
 * null.
 */
package com.dranotix.authenticationsdk.internal.userDetails.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import com.dranotix.authenticationsdk.internal.userDetails.data.UserDetailsRepository;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UserDetailsRepositoryModule_Companion_ProvidesUserDetailsRepository$AuthenticationSDK_productionReleaseFactory implements Factory<UserDetailsRepository.Service> {
  /**
   * Retrofit is the only input the module method takes to build the Service.
   */
  private final Provider<Retrofit> retrofitProvider;

  public UserDetailsRepositoryModule_Companion_ProvidesUserDetailsRepository$AuthenticationSDK_productionReleaseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserDetailsRepository.Service get() {
    // This class keeps no Service, so each call asks the module again for one built from the
    // Retrofit the provider returns.
    return providesUserDetailsRepository$AuthenticationSDK_productionRelease(retrofitProvider.get());
  }

  public static UserDetailsRepositoryModule_Companion_ProvidesUserDetailsRepository$AuthenticationSDK_productionReleaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new UserDetailsRepositoryModule_Companion_ProvidesUserDetailsRepository$AuthenticationSDK_productionReleaseFactory(retrofitProvider);
  }

  public static UserDetailsRepository.Service providesUserDetailsRepository$AuthenticationSDK_productionRelease(
      Retrofit retrofit) {
    // The module's result passes through Preconditions.e before it is returned, and get() only ever returns
    // that wrapped value.
    return Preconditions.checkNotNullFromProvides(UserDetailsRepositoryModule.Companion.providesUserDetailsRepository$AuthenticationSDK_productionRelease(retrofit));
  }
}
