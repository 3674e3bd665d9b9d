package com.dranotix.authenticationsdk.internal.userDetails.di;

import android.content.Context;

import ch.b_2;
import ch.c_2;

import com.dranotix.authenticationsdk.internal.userDetails.data.UserDetailsLocalRepository;

import dn.a_2;

/**
 * Exposes the module's provides method for the local repository, declared on the companion, as a
 * factory that takes the application context.
 */
public final class LocalUserDetailsModule_Companion_ProvidesUserDetailsLocalRepository$AuthenticationSDK_productionReleaseFactory implements c_2<UserDetailsLocalRepository> {
  private final a_2<Context> applicationContextProvider;

  public LocalUserDetailsModule_Companion_ProvidesUserDetailsLocalRepository$AuthenticationSDK_productionReleaseFactory(
      a_2<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public UserDetailsLocalRepository get() {
    return providesUserDetailsLocalRepository$AuthenticationSDK_productionRelease(applicationContextProvider.get());
  }

  public static LocalUserDetailsModule_Companion_ProvidesUserDetailsLocalRepository$AuthenticationSDK_productionReleaseFactory create(
      a_2<Context> applicationContextProvider) {
    return new LocalUserDetailsModule_Companion_ProvidesUserDetailsLocalRepository$AuthenticationSDK_productionReleaseFactory(applicationContextProvider);
  }

  public static UserDetailsLocalRepository providesUserDetailsLocalRepository$AuthenticationSDK_productionRelease(
      Context applicationContext) {
    // b_2.e wraps the module's result before it is returned. Every caller of this method,
    // including get(), gets that wrapped value rather than the raw one.
    return b_2.e(LocalUserDetailsModule.Companion_2.providesUserDetailsLocalRepository$AuthenticationSDK_productionRelease(applicationContext));
  }
}
