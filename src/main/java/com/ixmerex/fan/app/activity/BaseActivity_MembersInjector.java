/*
 * Dagger members injector for BaseActivity. injectMembers takes a SharedPreferences from its
 * provider and assigns it straight to the field. This works only because the field is
 * package-private and this class is in the same package.
 */
package com.ixmerex.fan.app.activity;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public BaseActivity_MembersInjector(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<BaseActivity> create(Provider<SharedPreferences> sharedPreferencesProvider) {
    return new BaseActivity_MembersInjector(sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // Asks the provider on every call, so each instance gets whatever the provider yields at that
    // moment.
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  public static void injectSharedPreferences(BaseActivity instance, SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
