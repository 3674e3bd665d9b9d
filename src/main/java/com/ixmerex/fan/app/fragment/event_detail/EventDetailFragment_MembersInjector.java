/*
 * Dagger members injector for EventDetailFragment: it holds a provider of EndpointService and, on
 * each injectMembers call, takes one instance from that provider and writes it into the fragment's
 * endpointService field.
 */
package com.ixmerex.fan.app.fragment.event_detail;

import dagger.MembersInjector;

import com.ixmerex.fan.service.EndpointService;

import javax.inject.Provider;

public final class EventDetailFragment_MembersInjector implements MembersInjector<EventDetailFragment> {
  private final Provider<EndpointService> endpointServiceProvider;

  public EventDetailFragment_MembersInjector(Provider<EndpointService> endpointServiceProvider) {
    this.endpointServiceProvider = endpointServiceProvider;
  }

  public static MembersInjector<EventDetailFragment> create(
      Provider<EndpointService> endpointServiceProvider) {
    return new EventDetailFragment_MembersInjector(endpointServiceProvider);
  }

  @Override
  public void injectMembers(EventDetailFragment instance) {
    injectEndpointService(instance, endpointServiceProvider.get());
  }

  /**
   * Static, so a caller that already holds an EndpointService can inject it directly, bypassing
   * the provider.
   */
  public static void injectEndpointService(EventDetailFragment instance,
      EndpointService endpointService) {
    instance.endpointService = endpointService;
  }
}
