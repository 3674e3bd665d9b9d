/*
 * Creates UserDetailsRepository.UserDetailsRepoImpl from three dependencies: the
 * UserDetailsRepository.Service built from Retrofit, a HeadersBuilder and a
 * UserDetailsLocalRepository. The constructor and create only store the providers. get resolves
 * all three in constructor order each time it is called and hands them to newInstance, which
 * performs the construction.
 */
package com.dranotix.authenticationsdk.internal.userDetails.data;

import dagger.internal.Factory;

import com.dranotix.authenticationsdk.internal.modernaccounts.domain.HeadersBuilder;

import javax.inject.Provider;

public final class UserDetailsRepository_UserDetailsRepoImpl_Factory implements Factory<UserDetailsRepository.UserDetailsRepoImpl> {
  private final Provider<UserDetailsRepository.Service> serviceProvider;

  private final Provider<HeadersBuilder> headersBuilderProvider;

  private final Provider<UserDetailsLocalRepository> userDetailsLocalRepositoryProvider;

  public UserDetailsRepository_UserDetailsRepoImpl_Factory(
      Provider<UserDetailsRepository.Service> serviceProvider,
      Provider<HeadersBuilder> headersBuilderProvider,
      Provider<UserDetailsLocalRepository> userDetailsLocalRepositoryProvider) {
    this.serviceProvider = serviceProvider;
    this.headersBuilderProvider = headersBuilderProvider;
    this.userDetailsLocalRepositoryProvider = userDetailsLocalRepositoryProvider;
  }

  @Override
  public UserDetailsRepository.UserDetailsRepoImpl get() {
    // Providers are read left to right (service, headers builder, local repository), so if one
    // throws, the later ones are never queried.
    return newInstance(serviceProvider.get(), headersBuilderProvider.get(), userDetailsLocalRepositoryProvider.get());
  }

  public static UserDetailsRepository_UserDetailsRepoImpl_Factory create(
      Provider<UserDetailsRepository.Service> serviceProvider,
      Provider<HeadersBuilder> headersBuilderProvider,
      Provider<UserDetailsLocalRepository> userDetailsLocalRepositoryProvider) {
    return new UserDetailsRepository_UserDetailsRepoImpl_Factory(serviceProvider, headersBuilderProvider, userDetailsLocalRepositoryProvider);
  }

  /**
   * Callers that already hold the three objects can build the repository here without any
   * providers.
   */
  public static UserDetailsRepository.UserDetailsRepoImpl newInstance(UserDetailsRepository.Service service,
      HeadersBuilder headersBuilder, UserDetailsLocalRepository userDetailsLocalRepository) {
    return new UserDetailsRepository.UserDetailsRepoImpl(service, headersBuilder, userDetailsLocalRepository);
  }
}
