/*
 * Produces SportXRViewModel.Factory objects, the type SportXRLoginScreen_MembersInjector writes
 * into the login screen. They are built from the same two dependencies the view model itself
 * takes: a SportXRUrlBuilder and a SportXRTokenFetcher. get pulls both from their providers on
 * every call and forwards them to newInstance, which calls the nested Factory constructor. create
 * is the static entry point that wires the providers in.
 */
package com.dranotix.authenticationsdk.internal.sportxr.presentation;

import dagger.internal.Factory;

import com.dranotix.authenticationsdk.internal.sportxr.domain.SportXRTokenFetcher;
import com.dranotix.authenticationsdk.internal.sportxr.domain.SportXRUrlBuilder;

import javax.inject.Provider;

public final class SportXRViewModel_Factory_Factory implements Factory<SportXRViewModel.Factory> {
  private final Provider<SportXRUrlBuilder> sportXRUrlBuilderProvider;

  private final Provider<SportXRTokenFetcher> tokenFetcherProvider;

  public SportXRViewModel_Factory_Factory(Provider<SportXRUrlBuilder> sportXRUrlBuilderProvider,
      Provider<SportXRTokenFetcher> tokenFetcherProvider) {
    this.sportXRUrlBuilderProvider = sportXRUrlBuilderProvider;
    this.tokenFetcherProvider = tokenFetcherProvider;
  }

  @Override
  public SportXRViewModel.Factory get() {
    // A new SportXRViewModel.Factory is returned on each call, and this class keeps no instance
    // between calls.
    return newInstance(sportXRUrlBuilderProvider.get(), tokenFetcherProvider.get());
  }

  public static SportXRViewModel_Factory_Factory create(
      Provider<SportXRUrlBuilder> sportXRUrlBuilderProvider,
      Provider<SportXRTokenFetcher> tokenFetcherProvider) {
    return new SportXRViewModel_Factory_Factory(sportXRUrlBuilderProvider, tokenFetcherProvider);
  }

  public static SportXRViewModel.Factory newInstance(SportXRUrlBuilder sportXRUrlBuilder,
      SportXRTokenFetcher tokenFetcher) {
    return new SportXRViewModel.Factory(sportXRUrlBuilder, tokenFetcher);
  }
}
