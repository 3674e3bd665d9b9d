/*
 * Dagger member injection for the federated login screen. The screen is created elsewhere, and
 * this injector assigns its view model factory field afterwards. Callers either pass a provider
 * once to create() and call injectMembers for each screen, or call the static
 * injectViewModelFactory with a factory they already hold.
 */
package com.dranotix.authenticationsdk.internal.federated.presentation;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the view model factory on a federated login screen after the screen is created.
 */
public final class FederatedLoginScreen_MembersInjector implements MembersInjector<FederatedLoginScreen> {
  private final Provider<FederatedLoginViewModel.Factory> viewModelFactoryProvider;

  public FederatedLoginScreen_MembersInjector(
      Provider<FederatedLoginViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FederatedLoginScreen> create(
      Provider<FederatedLoginViewModel.Factory> viewModelFactoryProvider) {
    return new FederatedLoginScreen_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FederatedLoginScreen instance) {
    // The provider is asked again at every injection, so each screen gets whatever instance the
    // provider returns at that moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(FederatedLoginScreen instance,
      FederatedLoginViewModel.Factory viewModelFactory) {
    // A direct field write, so the screen's viewModelFactory field must be visible within this
    // package.
    instance.viewModelFactory = viewModelFactory;
  }
}
