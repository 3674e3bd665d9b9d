/*
 * Builds LocalUserDetailsWrapperImpl around a UserDetailsLocalRepository.Impl taken from a
 * provider. get resolves the repository on every call, and newInstance does the construction. It
 * depends on the concrete Impl type, which UserDetailsLocalRepository_Impl_Factory supplies, not
 * on the interface returned by the LocalUserDetailsModule provides method.
 */
package com.dranotix.authenticationsdk.internal.userDetails.domain;

import dagger.internal.Factory;

import com.dranotix.authenticationsdk.internal.userDetails.data.UserDetailsLocalRepository;

import javax.inject.Provider;

public final class LocalUserDetailsWrapperImpl_Factory implements Factory<LocalUserDetailsWrapperImpl> {
  private final Provider<UserDetailsLocalRepository.Impl> repositoryProvider;

  public LocalUserDetailsWrapperImpl_Factory(Provider<UserDetailsLocalRepository.Impl> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LocalUserDetailsWrapperImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static LocalUserDetailsWrapperImpl_Factory create(
      Provider<UserDetailsLocalRepository.Impl> repositoryProvider) {
    return new LocalUserDetailsWrapperImpl_Factory(repositoryProvider);
  }

  public static LocalUserDetailsWrapperImpl newInstance(UserDetailsLocalRepository.Impl repository) {
    return new LocalUserDetailsWrapperImpl(repository);
  }
}
