package com.dranotix.authenticationsdk.internal.sportxr.presentation;

import ch.c_2;

import com.dranotix.authenticationsdk.internal.sportxr.domain.SportXRTokenFetcher;
import com.dranotix.authenticationsdk.internal.sportxr.domain.SportXRUrlBuilder;

import dn.a_2;

/**
 * Builds SportXRViewModel directly from a URL builder and a token fetcher. The order of the
 * providers must match the constructor's parameter order.
 */
public final class SportXRViewModel_Factory implements c_2<SportXRViewModel> {
  private final a_2<SportXRUrlBuilder> sportXRUrlBuilderProvider;

  private final a_2<SportXRTokenFetcher> tokenFetcherProvider;

  public SportXRViewModel_Factory(a_2<SportXRUrlBuilder> sportXRUrlBuilderProvider,
      a_2<SportXRTokenFetcher> tokenFetcherProvider) {
    this.sportXRUrlBuilderProvider = sportXRUrlBuilderProvider;
    this.tokenFetcherProvider = tokenFetcherProvider;
  }

  @Override
  public SportXRViewModel get() {
    // Asks both providers on each call, so every get() builds a new view model from the
    // dependencies current at that moment.
    return newInstance(sportXRUrlBuilderProvider.get(), tokenFetcherProvider.get());
  }

  public static SportXRViewModel_Factory create(a_2<SportXRUrlBuilder> sportXRUrlBuilderProvider,
      a_2<SportXRTokenFetcher> tokenFetcherProvider) {
    return new SportXRViewModel_Factory(sportXRUrlBuilderProvider, tokenFetcherProvider);
  }

  public static SportXRViewModel newInstance(SportXRUrlBuilder sportXRUrlBuilder,
      SportXRTokenFetcher tokenFetcher) {
    return new SportXRViewModel(sportXRUrlBuilder, tokenFetcher);
  }
}
