package com.dranotix.authenticationsdk.internal.userDetails.domain;

import ch.c_2;

import com.dranotix.authenticationsdk.internal.userDetails.data.UserDetailsLocalRepository;

import dn.a_2;

/**
 * Builds the wrapper from the concrete UserDetailsLocalRepository.Impl, not the interface, so it
 * depends on how Impl is bound rather than on the module's provides method.
 */
public final class LocalUserDetailsWrapperImpl_Factory implements c_2<LocalUserDetailsWrapperImpl> {
  private final a_2<UserDetailsLocalRepository.Impl> repositoryProvider;

  public LocalUserDetailsWrapperImpl_Factory(a_2<UserDetailsLocalRepository.Impl> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LocalUserDetailsWrapperImpl get() {
    // A new wrapper is made on each get().
    return newInstance(repositoryProvider.get());
  }

  public static LocalUserDetailsWrapperImpl_Factory create(
      a_2<UserDetailsLocalRepository.Impl> repositoryProvider) {
    return new LocalUserDetailsWrapperImpl_Factory(repositoryProvider);
  }

  public static LocalUserDetailsWrapperImpl newInstance(UserDetailsLocalRepository.Impl repository) {
    return new LocalUserDetailsWrapperImpl(repository);
  }
}
