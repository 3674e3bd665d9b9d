/*
 * Supplies the UserDetailsLocalRepository interface by delegating to the provides method on
 * LocalUserDetailsModule.Companion, with a Context taken from a provider. get reads the context
 * and calls the static provides method here, which runs the module method and passes its result
 * through checkNotNullFromProvides. As a result, a null from the module surfaces as an exception
 * at this point rather than reaching the injection site.
 */
package com.dranotix.authenticationsdk.internal.userDetails.di;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import com.dranotix.authenticationsdk.internal.userDetails.data.UserDetailsLocalRepository;

import javax.inject.Provider;

public final class LocalUserDetailsModule_Companion_ProvidesUserDetailsLocalRepository$AuthenticationSDK_productionReleaseFactory implements Factory<UserDetailsLocalRepository> {
  private final Provider<Context> applicationContextProvider;

  public LocalUserDetailsModule_Companion_ProvidesUserDetailsLocalRepository$AuthenticationSDK_productionReleaseFactory(
      Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public UserDetailsLocalRepository get() {
    // The Context is fetched again on each call and no repository is stored here. Each get
    // therefore returns whatever the module method yields for that context.
    return providesUserDetailsLocalRepository$AuthenticationSDK_productionRelease(applicationContextProvider.get());
  }

  public static LocalUserDetailsModule_Companion_ProvidesUserDetailsLocalRepository$AuthenticationSDK_productionReleaseFactory create(
      Provider<Context> applicationContextProvider) {
    return new LocalUserDetailsModule_Companion_ProvidesUserDetailsLocalRepository$AuthenticationSDK_productionReleaseFactory(applicationContextProvider);
  }

  public static UserDetailsLocalRepository providesUserDetailsLocalRepository$AuthenticationSDK_productionRelease(
      Context applicationContext) {
    // Preconditions.e wraps the module's result before it is returned. Every caller of this method,
    // including get(), gets that wrapped value rather than the raw one.
    return Preconditions.checkNotNullFromProvides(LocalUserDetailsModule.Companion.providesUserDetailsLocalRepository$AuthenticationSDK_productionRelease(applicationContext));
  }
}
