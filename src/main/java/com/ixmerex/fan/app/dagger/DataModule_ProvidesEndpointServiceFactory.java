/*
 * Adapts DataModule to a Provider of EndpointService. get delegates to the static
 * providesEndpointService, which queries the module on every call without caching and throws a
 * NullPointerException if it yields null.
 */
package com.ixmerex.fan.app.dagger;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.ixmerex.fan.service.EndpointService;

public final class DataModule_ProvidesEndpointServiceFactory implements Provider {
  private final DataModule module;

  public DataModule_ProvidesEndpointServiceFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public EndpointService get() {
    return providesEndpointService(module);
  }

  public static DataModule_ProvidesEndpointServiceFactory create(DataModule module) {
    return new DataModule_ProvidesEndpointServiceFactory(module);
  }

  /**
   * Static so callers can obtain the value without a factory instance.
   */
  public static EndpointService providesEndpointService(DataModule instance) {
    return (EndpointService) Preconditions.checkNotNullFromProvides(instance.providesEndpointService());
  }
}
