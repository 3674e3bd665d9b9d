/*
 * Adapts FetchVersionModule to a Provider of FetchVersionService. get forwards to the static
 * providesFetchVersionService, which calls the module on every invocation; a null result raises a
 * NullPointerException. Any reuse of one instance depends on the caller, such as a DoubleCheck
 * wrapper around this provider.
 */
package com.ixmerex.fan.app.dagger;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.ixmerex.fan.service.FetchVersionService;

public final class FetchVersionModule_ProvidesFetchVersionServiceFactory implements Provider {
  private final FetchVersionModule module;

  public FetchVersionModule_ProvidesFetchVersionServiceFactory(FetchVersionModule module) {
    this.module = module;
  }

  @Override
  public FetchVersionService get() {
    return providesFetchVersionService(module);
  }

  public static FetchVersionModule_ProvidesFetchVersionServiceFactory create(
      FetchVersionModule module) {
    return new FetchVersionModule_ProvidesFetchVersionServiceFactory(module);
  }

  public static FetchVersionService providesFetchVersionService(FetchVersionModule instance) {
    return (FetchVersionService) Preconditions.checkNotNullFromProvides(instance.providesFetchVersionService());
  }
}
