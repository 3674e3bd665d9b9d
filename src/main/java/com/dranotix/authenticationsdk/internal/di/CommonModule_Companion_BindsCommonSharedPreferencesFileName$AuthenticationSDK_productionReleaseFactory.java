/*
 * Supplies the common shared-preferences file name as a Dagger Factory<String>, for callers that
 * want a provider and for graphs such as DaggerSportXRComponent that call the static method
 * directly. Both paths pass the companion's value through checkNotNullFromProvides, so a null name
 * throws NullPointerException and is never handed on.
 */
package com.dranotix.authenticationsdk.internal.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Exposes the common preferences file name, declared on the module's companion, as a factory.
 */
public final class CommonModule_Companion_BindsCommonSharedPreferencesFileName$AuthenticationSDK_productionReleaseFactory implements Factory<String> {
  @Override
  public String get() {
    return bindsCommonSharedPreferencesFileName$AuthenticationSDK_productionRelease();
  }

  public static CommonModule_Companion_BindsCommonSharedPreferencesFileName$AuthenticationSDK_productionReleaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String bindsCommonSharedPreferencesFileName$AuthenticationSDK_productionRelease() {
    return Preconditions.checkNotNullFromProvides(CommonModule.Companion.bindsCommonSharedPreferencesFileName$AuthenticationSDK_productionRelease());
  }

  /**
   * The JVM initializes this holder once, on the first create() call, and does so thread-safely,
   * so every caller receives the same stateless factory.
   */
  private static final class InstanceHolder {
    private static final CommonModule_Companion_BindsCommonSharedPreferencesFileName$AuthenticationSDK_productionReleaseFactory INSTANCE = new CommonModule_Companion_BindsCommonSharedPreferencesFileName$AuthenticationSDK_productionReleaseFactory();
  }
}
