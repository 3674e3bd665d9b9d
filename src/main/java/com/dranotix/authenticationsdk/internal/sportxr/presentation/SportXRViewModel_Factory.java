/*
 * Builds SportXRViewModel instances from a SportXRUrlBuilder and a SportXRTokenFetcher, each taken
 * from its own provider. create wraps the two providers in this factory, and get resolves both on
 * every call. newInstance is the static path that does the construction when both values are
 * already at hand.
 */
package com.dranotix.authenticationsdk.internal.sportxr.presentation;

import dagger.internal.Factory;

import com.dranotix.authenticationsdk.internal.sportxr.domain.SportXRTokenFetcher;
import com.dranotix.authenticationsdk.internal.sportxr.domain.SportXRUrlBuilder;

import javax.inject.Provider;

public final class SportXRViewModel_Factory implements Factory<SportXRViewModel> {
  private final Provider<SportXRUrlBuilder> sportXRUrlBuilderProvider;

  private final Provider<SportXRTokenFetcher> tokenFetcherProvider;

  public SportXRViewModel_Factory(Provider<SportXRUrlBuilder> sportXRUrlBuilderProvider,
      Provider<SportXRTokenFetcher> tokenFetcherProvider) {
    this.sportXRUrlBuilderProvider = sportXRUrlBuilderProvider;
    this.tokenFetcherProvider = tokenFetcherProvider;
  }

  @Override
  public SportXRViewModel get() {
    // Both providers are queried on each call and a new view model is returned, so nothing is
    // cached here.
    return newInstance(sportXRUrlBuilderProvider.get(), tokenFetcherProvider.get());
  }

  public static SportXRViewModel_Factory create(Provider<SportXRUrlBuilder> sportXRUrlBuilderProvider,
      Provider<SportXRTokenFetcher> tokenFetcherProvider) {
    return new SportXRViewModel_Factory(sportXRUrlBuilderProvider, tokenFetcherProvider);
  }

  public static SportXRViewModel newInstance(SportXRUrlBuilder sportXRUrlBuilder,
      SportXRTokenFetcher tokenFetcher) {
    return new SportXRViewModel(sportXRUrlBuilder, tokenFetcher);
  }
}
