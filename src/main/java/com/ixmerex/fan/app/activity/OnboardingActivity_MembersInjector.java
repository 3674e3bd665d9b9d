/*
 * Fills OnboardingActivity's shared preferences field from a provider. The constructor or create
 * keeps the provider. injectMembers pulls one value from it and passes it to the static
 * injectSharedPreferences, which writes the package-visible field directly.
 */
package com.ixmerex.fan.app.activity;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnboardingActivity_MembersInjector implements MembersInjector<OnboardingActivity> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public OnboardingActivity_MembersInjector(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<OnboardingActivity> create(Provider<SharedPreferences> sharedPreferencesProvider) {
    return new OnboardingActivity_MembersInjector(sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(OnboardingActivity instance) {
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  public static void injectSharedPreferences(OnboardingActivity instance, SharedPreferences sharedPreferences) {
    // This is a plain field write, so the field must stay reachable from this package for
    // injection to compile.
    instance.sharedPreferences = sharedPreferences;
  }
}
