/*
 * Dagger factory that supplies the Retrofit instance by calling the module's providesRetrofit on
 * every get call. It holds no cached value, and a null result is rejected by
 * checkNotNullFromProvides with an exception.
 */
package com.ixmerex.fan.service.status;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import retrofit2.Retrofit;

public final class FetchStatusModule_ProvidesRetrofitFactory implements Factory<Retrofit> {
  private final FetchStatusModule module;

  public FetchStatusModule_ProvidesRetrofitFactory(FetchStatusModule module) {
    this.module = module;
  }

  @Override
  public Retrofit get() {
    return providesRetrofit(module);
  }

  public static FetchStatusModule_ProvidesRetrofitFactory create(FetchStatusModule module) {
    return new FetchStatusModule_ProvidesRetrofitFactory(module);
  }

  public static Retrofit providesRetrofit(FetchStatusModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesRetrofit());
  }
}
