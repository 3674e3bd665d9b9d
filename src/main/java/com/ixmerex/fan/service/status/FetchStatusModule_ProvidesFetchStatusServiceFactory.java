/*
 * Dagger factory that supplies a FetchStatusService by delegating to the module's
 * providesFetchStatusService on every get call, so each call yields whatever the module returns at
 * that moment. A null result is rejected by checkNotNullFromProvides with an exception rather than
 * injected.
 */
package com.ixmerex.fan.service.status;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class FetchStatusModule_ProvidesFetchStatusServiceFactory implements Factory<FetchStatusService> {
  private final FetchStatusModule module;

  public FetchStatusModule_ProvidesFetchStatusServiceFactory(FetchStatusModule module) {
    this.module = module;
  }

  @Override
  public FetchStatusService get() {
    return providesFetchStatusService(module);
  }

  public static FetchStatusModule_ProvidesFetchStatusServiceFactory create(FetchStatusModule module) {
    return new FetchStatusModule_ProvidesFetchStatusServiceFactory(module);
  }

  public static FetchStatusService providesFetchStatusService(FetchStatusModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesFetchStatusService());
  }
}
