/*
 * Sets the viewModelFactory field of a SportXRLoginScreen from a provider. injectMembers asks the
 * provider for a value on each call and passes it to the static injectViewModelFactory, which does
 * the field write.
 */
package com.dranotix.authenticationsdk.internal.sportxr.presentation;

import dagger.MembersInjector;

public final class SportXRLoginScreen_MembersInjector implements MembersInjector<SportXRLoginScreen> {
  private final javax.inject.Provider<SportXRViewModel.Factory> viewModelFactoryProvider;

  public SportXRLoginScreen_MembersInjector(
      javax.inject.Provider<SportXRViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static  MembersInjector<SportXRLoginScreen> create(
      javax.inject.Provider<SportXRViewModel.Factory> viewModelFactoryProvider) {
    return new SportXRLoginScreen_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SportXRLoginScreen instance) {
    // The provider is queried at every injection, so this class holds no factory of its own
    // between calls.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(SportXRLoginScreen instance,
      SportXRViewModel.Factory viewModelFactory) {
    // The field is written directly from another class, so it cannot be private in
    // SportXRLoginScreen.
    instance.viewModelFactory = viewModelFactory;
  }
}
