/*
 * Member injector for EventsFragment: each injectMembers call takes a SharedPreferences from the
 * provider and writes it straight into the fragment's package-private field.
 */
package com.ixmerex.fan.app.fragment;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EventsFragment_MembersInjector implements MembersInjector<EventsFragment> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public EventsFragment_MembersInjector(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<EventsFragment> create(Provider<SharedPreferences> sharedPreferencesProvider) {
    return new EventsFragment_MembersInjector(sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(EventsFragment instance) {
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  /**
   * Static, so the field can be set without building an injector; it works only because the field
   * is package-private and this class shares its package.
   */
  public static void injectSharedPreferences(EventsFragment instance, SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
