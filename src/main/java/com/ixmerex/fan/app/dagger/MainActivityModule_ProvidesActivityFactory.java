/*
 * Adapts MainActivityModule to a Provider of MainActivity. get delegates to the static
 * providesActivity, which reads the activity from the module on each call, casts it and throws a
 * NullPointerException when the module yields null.
 */
package com.ixmerex.fan.app.dagger;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.ixmerex.fan.app.activity.MainActivity;

public final class MainActivityModule_ProvidesActivityFactory implements Provider {
  private final MainActivityModule module;

  public MainActivityModule_ProvidesActivityFactory(MainActivityModule module) {
    this.module = module;
  }

  @Override
  public MainActivity get() {
    return providesActivity(module);
  }

  public static MainActivityModule_ProvidesActivityFactory create(MainActivityModule module) {
    return new MainActivityModule_ProvidesActivityFactory(module);
  }

  public static MainActivity providesActivity(MainActivityModule instance) {
    return (MainActivity) Preconditions.checkNotNullFromProvides(instance.providesActivity());
  }
}
