/*
 * Dagger factory that supplies a FetchStatusCallback by delegating to the module's
 * providesFetchStatusCallback on every get call, so each call yields whatever the module returns
 * at that moment. A null result is rejected by checkNotNullFromProvides with an exception rather
 * than injected.
 */
package com.ixmerex.fan.service.status;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class FetchStatusModule_ProvidesFetchStatusCallbackFactory implements Factory<FetchStatusCallback> {
  private final FetchStatusModule module;

  public FetchStatusModule_ProvidesFetchStatusCallbackFactory(FetchStatusModule module) {
    this.module = module;
  }

  @Override
  public FetchStatusCallback get() {
    return providesFetchStatusCallback(module);
  }

  public static FetchStatusModule_ProvidesFetchStatusCallbackFactory create(FetchStatusModule module) {
    return new FetchStatusModule_ProvidesFetchStatusCallbackFactory(module);
  }

  public static FetchStatusCallback providesFetchStatusCallback(FetchStatusModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesFetchStatusCallback());
  }
}
