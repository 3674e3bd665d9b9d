/*
 * Sets the retrofit field of a FetchVersionService from a Provider. injectMembers fetches a value
 * from the provider for each instance, while the static injectRetrofit assigns a given value
 * directly.
 */
package com.ixmerex.fan.service;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class FetchVersionService_MembersInjector implements MembersInjector<FetchVersionService> {
  private final Provider<Retrofit> retrofitProvider;

  public FetchVersionService_MembersInjector(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static MembersInjector<FetchVersionService> create(Provider<Retrofit> retrofitProvider) {
    return new FetchVersionService_MembersInjector(retrofitProvider);
  }

  @Override
  public void injectMembers(FetchVersionService instance) {
    // A new get() is made for every instance injected.
    injectRetrofit(instance, retrofitProvider.get());
  }

  public static void injectRetrofit(FetchVersionService instance, Retrofit retrofit) {
    // Writes the package-visible field that FetchVersionService.injectDependencies then reads.
    instance.retrofit = retrofit;
  }
}
