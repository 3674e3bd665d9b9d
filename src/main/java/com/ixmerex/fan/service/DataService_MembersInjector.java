/*
 * Sets the sharedPreferences field of a DataService from a Provider. A component can call
 * injectMembers, which fetches a value from the provider, or call the static
 * injectSharedPreferences with a value it already has.
 */
package com.ixmerex.fan.service;

import dagger.MembersInjector;

import javax.inject.Provider;

import android.content.SharedPreferences;

public final class DataService_MembersInjector implements MembersInjector<DataService> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public DataService_MembersInjector(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<DataService> create(Provider<SharedPreferences> sharedPreferencesProvider) {
    return new DataService_MembersInjector(sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(DataService instance) {
    // The provider is asked again on every injectMembers call, never cached here.
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  public static void injectSharedPreferences(DataService instance, SharedPreferences sharedPreferences) {
    // This direct assignment requires DataService.sharedPreferences to be visible from this
    // package.
    instance.sharedPreferences = sharedPreferences;
  }
}
