/*
 * Adapts FetchVersionModule to a Provider of Retrofit: get calls the static providesRetrofit,
 * which forwards to the module each time and throws a NullPointerException if the module returns
 * null instead of a Retrofit instance.
 */
package com.ixmerex.fan.app.dagger;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import retrofit2.Retrofit;

public final class FetchVersionModule_ProvidesRetrofitFactory implements Provider {
  private final FetchVersionModule module;

  public FetchVersionModule_ProvidesRetrofitFactory(FetchVersionModule module) {
    this.module = module;
  }

  @Override
  public Retrofit get() {
    return providesRetrofit(module);
  }

  public static FetchVersionModule_ProvidesRetrofitFactory create(FetchVersionModule module) {
    return new FetchVersionModule_ProvidesRetrofitFactory(module);
  }

  public static Retrofit providesRetrofit(FetchVersionModule instance) {
    return (Retrofit) Preconditions.checkNotNullFromProvides(instance.providesRetrofit());
  }
}
