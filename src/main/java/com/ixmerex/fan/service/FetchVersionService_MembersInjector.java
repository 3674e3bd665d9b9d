package com.ixmerex.fan.service;

import ah.a_2;

import retrofit2.Retrofit;

/**
 * Sets the injected Retrofit field on a FetchVersionService; the provider is queried once for each
 * instance injected.
 */
public final class FetchVersionService_MembersInjector implements a_2<FetchVersionService> {
  private final dn.a_2<Retrofit> retrofitProvider;

  public FetchVersionService_MembersInjector(dn.a_2<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static a_2<FetchVersionService> create(dn.a_2<Retrofit> retrofitProvider) {
    return new FetchVersionService_MembersInjector(retrofitProvider);
  }

  @Override
  public void injectMembers(FetchVersionService instance) {
    injectRetrofit(instance, retrofitProvider.get());
  }

  /**
   * Overwrites any earlier value; the field must stay non-private for this direct write.
   */
  public static void injectRetrofit(FetchVersionService instance, Retrofit retrofit) {
    instance.retrofit = retrofit;
  }
}
