/*
 * Supplies UserDetailsLocalRepository.Impl objects built from a Context that get takes from a
 * provider on each call. create binds the provider, and newInstance is the static constructor
 * path. LocalUserDetailsWrapperImpl_Factory asks for this concrete Impl type.
 */
package com.dranotix.authenticationsdk.internal.userDetails.data;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserDetailsLocalRepository_Impl_Factory implements Factory<UserDetailsLocalRepository.Impl> {
  private final Provider<Context> applicationContextProvider;

  public UserDetailsLocalRepository_Impl_Factory(Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public UserDetailsLocalRepository.Impl get() {
    return newInstance(applicationContextProvider.get());
  }

  public static UserDetailsLocalRepository_Impl_Factory create(
      Provider<Context> applicationContextProvider) {
    return new UserDetailsLocalRepository_Impl_Factory(applicationContextProvider);
  }

  public static UserDetailsLocalRepository.Impl newInstance(Context applicationContext) {
    return new UserDetailsLocalRepository.Impl(applicationContext);
  }
}
