/*
 * Builds an ExternalRepositoryImpl for dependency injection. get resolves an ExternalDataSource
 * and an AuthDataSaver from the two stored providers and passes them to the repository constructor
 * through newInstance. Every get returns a new repository. Whether its dependencies are shared
 * depends on how the supplied providers are scoped.
 */
package com.dranotix.authenticationsdk.internal.external.domain;

import dagger.internal.Factory;

import com.dranotix.authenticationsdk.internal.external.data.datasources.ExternalDataSource;
import com.dranotix.authenticationsdk.internal.login.domain.AuthDataSaver;

import javax.inject.Provider;

public final class ExternalRepositoryImpl_Factory implements Factory<ExternalRepositoryImpl> {
  private final Provider<ExternalDataSource> externalDataSourceProvider;

  private final Provider<AuthDataSaver> authDataSaverProvider;

  public ExternalRepositoryImpl_Factory(Provider<ExternalDataSource> externalDataSourceProvider,
      Provider<AuthDataSaver> authDataSaverProvider) {
    this.externalDataSourceProvider = externalDataSourceProvider;
    this.authDataSaverProvider = authDataSaverProvider;
  }

  @Override
  public ExternalRepositoryImpl get() {
    // Both providers are asked again on each call, so nothing is cached in this factory.
    return newInstance(externalDataSourceProvider.get(), authDataSaverProvider.get());
  }

  public static ExternalRepositoryImpl_Factory create(
      Provider<ExternalDataSource> externalDataSourceProvider,
      Provider<AuthDataSaver> authDataSaverProvider) {
    return new ExternalRepositoryImpl_Factory(externalDataSourceProvider, authDataSaverProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the repository without going through
   * providers.
   */
  public static ExternalRepositoryImpl newInstance(ExternalDataSource externalDataSource,
      AuthDataSaver authDataSaver) {
    return new ExternalRepositoryImpl(externalDataSource, authDataSaver);
  }
}
