/*
 * Fills SplashActivity's three service fields. The constructor or create stores one provider per
 * field. injectMembers draws a value from each provider and assigns it through the matching static
 * inject method. These static methods each write one package-visible field, so a caller can also
 * set a single dependency by hand without the others.
 */
package com.ixmerex.fan.app.activity;

import android.content.SharedPreferences;

import com.ixmerex.fan.service.FetchVersionService;
import com.ixmerex.fan.service.status.FetchStatusService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Each provider is read only when injectMembers runs, not when this injector is built.
 */
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<FetchVersionService> fetchVersionServiceProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<FetchStatusService> fetchStatusServiceProvider;

  public SplashActivity_MembersInjector(Provider<FetchVersionService> fetchVersionServiceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<FetchStatusService> fetchStatusServiceProvider) {
    this.fetchVersionServiceProvider = fetchVersionServiceProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.fetchStatusServiceProvider = fetchStatusServiceProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<FetchVersionService> fetchVersionServiceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<FetchStatusService> fetchStatusServiceProvider) {
    return new SplashActivity_MembersInjector(fetchVersionServiceProvider, sharedPreferencesProvider, fetchStatusServiceProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // The order is version service, preferences, status service. Each get() happens in that order,
    // so a provider that fails stops the later fields from being set.
    injectFetchVersionService(instance, fetchVersionServiceProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectFetchStatusService(instance, fetchStatusServiceProvider.get());
  }

  public static void injectFetchVersionService(SplashActivity instance,
      FetchVersionService fetchVersionService) {
    // Direct field writes like this one need the activity's fields to stay non-private.
    instance.fetchVersionService = fetchVersionService;
  }

  public static void injectSharedPreferences(SplashActivity instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectFetchStatusService(SplashActivity instance,
      FetchStatusService fetchStatusService) {
    instance.fetchStatusService = fetchStatusService;
  }
}
