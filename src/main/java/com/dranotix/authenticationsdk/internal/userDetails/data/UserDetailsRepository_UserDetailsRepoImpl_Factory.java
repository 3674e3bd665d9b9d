package com.dranotix.authenticationsdk.internal.userDetails.data;

import ch.c_2;

import com.dranotix.authenticationsdk.internal.modernaccounts.domain.HeadersBuilder;

import dn.a_2;

/**
 * Builds the remote user-details repository from a service, a header builder and the local
 * repository.
 */
public final class UserDetailsRepository_UserDetailsRepoImpl_Factory implements c_2<UserDetailsRepository.UserDetailsRepoImpl> {
  private final a_2<UserDetailsRepository.Service> serviceProvider;

  private final a_2<HeadersBuilder> headersBuilderProvider;

  private final a_2<UserDetailsLocalRepository> userDetailsLocalRepositoryProvider;

  public UserDetailsRepository_UserDetailsRepoImpl_Factory(
      a_2<UserDetailsRepository.Service> serviceProvider,
      a_2<HeadersBuilder> headersBuilderProvider,
      a_2<UserDetailsLocalRepository> userDetailsLocalRepositoryProvider) {
    this.serviceProvider = serviceProvider;
    this.headersBuilderProvider = headersBuilderProvider;
    this.userDetailsLocalRepositoryProvider = userDetailsLocalRepositoryProvider;
  }

  @Override
  public UserDetailsRepository.UserDetailsRepoImpl get() {
    // The three providers are read in the order the constructor takes them. Each get() creates a
    // new repository instance, sharing only what the providers themselves share.
    return newInstance(serviceProvider.get(), headersBuilderProvider.get(), userDetailsLocalRepositoryProvider.get());
  }

  public static UserDetailsRepository_UserDetailsRepoImpl_Factory create(
      a_2<UserDetailsRepository.Service> serviceProvider,
      a_2<HeadersBuilder> headersBuilderProvider,
      a_2<UserDetailsLocalRepository> userDetailsLocalRepositoryProvider) {
    return new UserDetailsRepository_UserDetailsRepoImpl_Factory(serviceProvider, headersBuilderProvider, userDetailsLocalRepositoryProvider);
  }

  /**
   * Static entry point that skips the providers, for callers that already hold the three
   * dependencies.
   */
  public static UserDetailsRepository.UserDetailsRepoImpl newInstance(UserDetailsRepository.Service service,
      HeadersBuilder headersBuilder, UserDetailsLocalRepository userDetailsLocalRepository) {
    return new UserDetailsRepository.UserDetailsRepoImpl(service, headersBuilder, userDetailsLocalRepository);
  }
}
