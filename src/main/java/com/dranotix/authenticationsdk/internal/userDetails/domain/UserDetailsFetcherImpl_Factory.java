package com.dranotix.authenticationsdk.internal.userDetails.domain;

import ch.c_2;

import com.dranotix.authenticationsdk.internal.login.data.AuthRepository;
import com.dranotix.authenticationsdk.internal.userDetails.data.UserDetailsRepository;

import dn.a_2;

/**
 * Builds the fetcher from the user-details repository, the auth repository and an API key string.
 */
public final class UserDetailsFetcherImpl_Factory implements c_2<UserDetailsFetcherImpl> {
  private final a_2<UserDetailsRepository> userDetailsRepositoryProvider;

  private final a_2<AuthRepository> authRepositoryProvider;

  private final a_2<String> apiKeyProvider;

  public UserDetailsFetcherImpl_Factory(a_2<UserDetailsRepository> userDetailsRepositoryProvider,
      a_2<AuthRepository> authRepositoryProvider, a_2<String> apiKeyProvider) {
    this.userDetailsRepositoryProvider = userDetailsRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.apiKeyProvider = apiKeyProvider;
  }

  @Override
  public UserDetailsFetcherImpl get() {
    // The API key comes from a String provider and is read again on every get(). Any String
    // binding wired here becomes the key.
    return newInstance(userDetailsRepositoryProvider.get(), authRepositoryProvider.get(), apiKeyProvider.get());
  }

  public static UserDetailsFetcherImpl_Factory create(
      a_2<UserDetailsRepository> userDetailsRepositoryProvider,
      a_2<AuthRepository> authRepositoryProvider, a_2<String> apiKeyProvider) {
    return new UserDetailsFetcherImpl_Factory(userDetailsRepositoryProvider, authRepositoryProvider, apiKeyProvider);
  }

  /**
   * The argument order must match the fetcher's constructor, since the two repository types differ
   * but the key is a plain String.
   */
  public static UserDetailsFetcherImpl newInstance(UserDetailsRepository userDetailsRepository,
      AuthRepository authRepository, String apiKey) {
    return new UserDetailsFetcherImpl(userDetailsRepository, authRepository, apiKey);
  }
}
