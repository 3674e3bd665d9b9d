/*
 * Adapts AppModule to a javax.inject Provider of SharedPreferences. Each get call runs the static
 * provideSharedPreferences, which calls the module again with no caching and throws a
 * NullPointerException if the module returns null.
 */
package com.ixmerex.fan.app.dagger;

import android.content.SharedPreferences;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppModule_ProvideSharedPreferencesFactory implements Provider {
  private final AppModule module;

  public AppModule_ProvideSharedPreferencesFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreferences(module);
  }

  public static AppModule_ProvideSharedPreferencesFactory create(AppModule module) {
    return new AppModule_ProvideSharedPreferencesFactory(module);
  }

  public static SharedPreferences provideSharedPreferences(AppModule instance) {
    return (SharedPreferences) Preconditions.checkNotNullFromProvides(instance.provideSharedPreferences());
  }
}
