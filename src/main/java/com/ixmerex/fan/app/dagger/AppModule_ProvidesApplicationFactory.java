/*
 * Adapts AppModule to a Provider of MainApplication: get forwards to providesApplication, which
 * calls the module anew on each use, casts the result and throws a NullPointerException when the
 * module returns null.
 */
package com.ixmerex.fan.app.dagger;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.ixmerex.fan.app.MainApplication;

public final class AppModule_ProvidesApplicationFactory implements Provider {
  private final AppModule module;

  public AppModule_ProvidesApplicationFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public MainApplication get() {
    return providesApplication(module);
  }

  public static AppModule_ProvidesApplicationFactory create(AppModule module) {
    return new AppModule_ProvidesApplicationFactory(module);
  }

  public static MainApplication providesApplication(AppModule instance) {
    return (MainApplication) Preconditions.checkNotNullFromProvides(instance.providesApplication());
  }
}
