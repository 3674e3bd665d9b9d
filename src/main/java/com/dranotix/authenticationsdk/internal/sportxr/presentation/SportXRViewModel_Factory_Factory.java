package com.dranotix.authenticationsdk.internal.sportxr.presentation;

import ch.c_2;

import com.dranotix.authenticationsdk.internal.sportxr.domain.SportXRTokenFetcher;
import com.dranotix.authenticationsdk.internal.sportxr.domain.SportXRUrlBuilder;

import dn.a_2;

/**
 * Builds the view model's nested Factory rather than the view model, so a screen can make its view
 * model later through that factory.
 */
public final class SportXRViewModel_Factory_Factory implements c_2<SportXRViewModel.Factory> {
  private final a_2<SportXRUrlBuilder> sportXRUrlBuilderProvider;

  private final a_2<SportXRTokenFetcher> tokenFetcherProvider;

  public SportXRViewModel_Factory_Factory(a_2<SportXRUrlBuilder> sportXRUrlBuilderProvider,
      a_2<SportXRTokenFetcher> tokenFetcherProvider) {
    this.sportXRUrlBuilderProvider = sportXRUrlBuilderProvider;
    this.tokenFetcherProvider = tokenFetcherProvider;
  }

  @Override
  public SportXRViewModel.Factory get() {
    // Asks both providers on each call, and each get() returns a new Factory instance wrapping the
    // dependencies that were current at that moment.
    return newInstance(sportXRUrlBuilderProvider.get(), tokenFetcherProvider.get());
  }

  public static SportXRViewModel_Factory_Factory create(
      a_2<SportXRUrlBuilder> sportXRUrlBuilderProvider,
      a_2<SportXRTokenFetcher> tokenFetcherProvider) {
    return new SportXRViewModel_Factory_Factory(sportXRUrlBuilderProvider, tokenFetcherProvider);
  }

  public static SportXRViewModel.Factory newInstance(SportXRUrlBuilder sportXRUrlBuilder,
      SportXRTokenFetcher tokenFetcher) {
    return new SportXRViewModel.Factory(sportXRUrlBuilder, tokenFetcher);
  }
}
