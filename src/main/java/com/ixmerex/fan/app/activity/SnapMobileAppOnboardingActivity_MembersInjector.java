/*
 * Fills the sharedPreferences field of SnapMobileAppOnboardingActivity from a provider. The
 * constructor or create keeps the provider. injectMembers pulls a value on each call and hands it
 * to the static injectSharedPreferences, which assigns the field directly.
 */
package com.ixmerex.fan.app.activity;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SnapMobileAppOnboardingActivity_MembersInjector implements MembersInjector<SnapMobileAppOnboardingActivity> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SnapMobileAppOnboardingActivity_MembersInjector(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<SnapMobileAppOnboardingActivity> create(Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SnapMobileAppOnboardingActivity_MembersInjector(sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(SnapMobileAppOnboardingActivity instance) {
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  public static void injectSharedPreferences(SnapMobileAppOnboardingActivity instance, SharedPreferences sharedPreferences) {
    // A direct write into the activity's field, so that field has to stay visible to this package.
    instance.sharedPreferences = sharedPreferences;
  }
}
