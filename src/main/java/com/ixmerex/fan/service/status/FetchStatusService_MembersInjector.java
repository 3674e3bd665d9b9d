/*
 * Fills the package-private retrofit field of a FetchStatusService with the value the Retrofit
 * provider returns on each injectMembers call. The static injectRetrofit assigns the field
 * directly, which is why that field cannot be private.
 */
package com.ixmerex.fan.service.status;

import dagger.MembersInjector;
import javax.inject.Provider;

import retrofit2.Retrofit;

public final class FetchStatusService_MembersInjector implements MembersInjector<FetchStatusService> {
  private final Provider<Retrofit> retrofitProvider;

  public FetchStatusService_MembersInjector(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static MembersInjector<FetchStatusService> create(Provider<Retrofit> retrofitProvider) {
    return new FetchStatusService_MembersInjector(retrofitProvider);
  }

  @Override
  public void injectMembers(FetchStatusService instance) {
    injectRetrofit(instance, retrofitProvider.get());
  }

  public static void injectRetrofit(FetchStatusService instance, Retrofit retrofit) {
    instance.retrofit = retrofit;
  }
}
