/*
 * Dagger members injector for HomeHostFragment. injectMembers takes an EndpointService from its
 * provider and writes it into the fragment's package-private field, which this class can reach
 * only because both classes are in the same package.
 */
package com.ixmerex.fan.app.activity;

import com.ixmerex.fan.service.EndpointService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeHostFragment_MembersInjector implements MembersInjector<HomeHostFragment> {
  private final Provider<EndpointService> endpointServiceProvider;

  public HomeHostFragment_MembersInjector(Provider<EndpointService> endpointServiceProvider) {
    this.endpointServiceProvider = endpointServiceProvider;
  }

  public static MembersInjector<HomeHostFragment> create(Provider<EndpointService> endpointServiceProvider) {
    return new HomeHostFragment_MembersInjector(endpointServiceProvider);
  }

  @Override
  public void injectMembers(HomeHostFragment instance) {
    // The provider is asked on each injection, once for every fragment instance passed in.
    injectEndpointService(instance, endpointServiceProvider.get());
  }

  public static void injectEndpointService(HomeHostFragment instance, EndpointService endpointService) {
    instance.endpointService = endpointService;
  }
}
