/*
 * Fills LoadingActivity's endpoint service field from a provider. The constructor or create keeps
 * the provider. injectMembers takes one value from it and stores it through the static
 * injectEndpointService, which callers can also use directly with a value they already hold.
 */
package com.ixmerex.fan.app.activity;

import com.ixmerex.fan.service.EndpointService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoadingActivity_MembersInjector implements MembersInjector<LoadingActivity> {
  private final Provider<EndpointService> endpointServiceProvider;

  public LoadingActivity_MembersInjector(Provider<EndpointService> endpointServiceProvider) {
    this.endpointServiceProvider = endpointServiceProvider;
  }

  public static MembersInjector<LoadingActivity> create(Provider<EndpointService> endpointServiceProvider) {
    return new LoadingActivity_MembersInjector(endpointServiceProvider);
  }

  @Override
  public void injectMembers(LoadingActivity instance) {
    // get() runs again on every injection, so each activity receives whatever the provider hands
    // out at that moment.
    injectEndpointService(instance, endpointServiceProvider.get());
  }

  public static void injectEndpointService(LoadingActivity instance, EndpointService endpointService) {
    instance.endpointService = endpointService;
  }
}
