/*
 * Creates a FederatedLogoutWrapper around an AuthDataDeleter obtained from its provider. Every get
 * returns a new wrapper.
 */
package com.dranotix.authenticationsdk.internal.federated.domain;

import dagger.internal.Factory;

import com.dranotix.authenticationsdk.internal.login.domain.AuthDataDeleter;

import javax.inject.Provider;

public final class FederatedLogoutWrapper_Factory implements Factory<FederatedLogoutWrapper> {
  private final Provider<AuthDataDeleter> authDataDeleterProvider;

  public FederatedLogoutWrapper_Factory(
      Provider<AuthDataDeleter> authDataDeleterProvider) {
    this.authDataDeleterProvider = authDataDeleterProvider;
  }

  @Override
  public FederatedLogoutWrapper get() {
    // The deleter is resolved on each call, so sharing it across wrappers depends only on the
    // provider's scoping.
    return newInstance(authDataDeleterProvider.get());
  }

  public static FederatedLogoutWrapper_Factory create(
      Provider<AuthDataDeleter> authDataDeleterProvider) {
    return new FederatedLogoutWrapper_Factory(authDataDeleterProvider);
  }

  /**
   * Builds the wrapper directly from a deleter the caller already holds.
   */
  public static FederatedLogoutWrapper newInstance(AuthDataDeleter authDataDeleter) {
    return new FederatedLogoutWrapper(authDataDeleter);
  }
}
