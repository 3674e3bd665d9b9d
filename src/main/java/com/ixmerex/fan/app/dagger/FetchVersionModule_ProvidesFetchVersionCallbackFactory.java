/*
 * Adapts FetchVersionModule to a Provider of FetchVersionCallback. create and the public
 * constructor both bind one module; get then calls the static providesFetchVersionCallback, which
 * asks that module for a new result each time and throws a NullPointerException if the module
 * hands back null.
 */
package com.ixmerex.fan.app.dagger;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.ixmerex.fan.service.FetchVersionCallback;

public final class FetchVersionModule_ProvidesFetchVersionCallbackFactory implements Provider {
  private final FetchVersionModule module;

  public FetchVersionModule_ProvidesFetchVersionCallbackFactory(FetchVersionModule module) {
    this.module = module;
  }

  @Override
  public FetchVersionCallback get() {
    return providesFetchVersionCallback(module);
  }

  public static FetchVersionModule_ProvidesFetchVersionCallbackFactory create(
      FetchVersionModule module) {
    return new FetchVersionModule_ProvidesFetchVersionCallbackFactory(module);
  }

  public static FetchVersionCallback providesFetchVersionCallback(FetchVersionModule instance) {
    return (FetchVersionCallback) Preconditions.checkNotNullFromProvides(instance.providesFetchVersionCallback());
  }
}
