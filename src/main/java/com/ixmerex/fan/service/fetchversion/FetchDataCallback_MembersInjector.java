/*
 * Dagger members injector for FetchDataCallback: it keeps a Provider and, on each injectMembers,
 * takes a fresh value from it and writes it into the callback's field.
 */
package com.ixmerex.fan.service.fetchversion;

import com.ixmerex.fan.service.EndpointService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FetchDataCallback_MembersInjector implements MembersInjector<FetchDataCallback> {
  private final Provider<EndpointService> endpointServiceProvider;

  public FetchDataCallback_MembersInjector(Provider<EndpointService> endpointServiceProvider) {
    this.endpointServiceProvider = endpointServiceProvider;
  }

  public static MembersInjector<FetchDataCallback> create(Provider<EndpointService> endpointServiceProvider) {
    return new FetchDataCallback_MembersInjector(endpointServiceProvider);
  }

  @Override
  public void injectMembers(FetchDataCallback instance) {
    injectEndpointService(instance, endpointServiceProvider.get());
  }

  /**
   * Static so the assignment can also be done with an EndpointService already in hand, without a
   * Provider.
   */
  public static void injectEndpointService(FetchDataCallback instance, EndpointService endpointService) {
    instance.endpointService = endpointService;
  }
}
