package com.dranotix.authenticationsdk.internal.userDetails.data;

import android.content.Context;

import ch.c_2;

import dn.a_2;

/**
 * Builds the local user-details repository from the application context supplied by the provider.
 */
public final class UserDetailsLocalRepository_Impl_Factory implements c_2<UserDetailsLocalRepository.Impl> {
  private final a_2<Context> applicationContextProvider;

  public UserDetailsLocalRepository_Impl_Factory(a_2<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public UserDetailsLocalRepository.Impl get() {
    // Reads the context from the provider on each call, and each get() creates a new repository.
    return newInstance(applicationContextProvider.get());
  }

  public static UserDetailsLocalRepository_Impl_Factory create(
      a_2<Context> applicationContextProvider) {
    return new UserDetailsLocalRepository_Impl_Factory(applicationContextProvider);
  }

  public static UserDetailsLocalRepository.Impl newInstance(Context applicationContext) {
    return new UserDetailsLocalRepository.Impl(applicationContext);
  }
}
