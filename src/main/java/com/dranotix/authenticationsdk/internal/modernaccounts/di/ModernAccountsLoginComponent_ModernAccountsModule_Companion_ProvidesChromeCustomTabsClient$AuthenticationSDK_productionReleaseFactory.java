/*
 * Supplies a ChromeCustomTabsClient to the dependency graph. It takes a
 * TMAuthentication.ColorTheme from an upstream provider and passes it to the provider method on
 * the module's Companion. Component code can use create() to wrap the provider, or call the static
 * method directly when it already holds a theme.
 */
package com.dranotix.authenticationsdk.internal.modernaccounts.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.dranotix.authenticationsdk.TMAuthentication;
import com.dranotix.authenticationsdk.internal.customtabs.ChromeCustomTabsClient;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class ModernAccountsLoginComponent_ModernAccountsModule_Companion_ProvidesChromeCustomTabsClient$AuthenticationSDK_productionReleaseFactory implements Factory<ChromeCustomTabsClient> {
    private final Provider<TMAuthentication.ColorTheme> colorThemeProvider;

    public ModernAccountsLoginComponent_ModernAccountsModule_Companion_ProvidesChromeCustomTabsClient$AuthenticationSDK_productionReleaseFactory(
            Provider<TMAuthentication.ColorTheme> colorThemeProvider) {
        this.colorThemeProvider = colorThemeProvider;
    }

    @Override
    public ChromeCustomTabsClient get() {
        // Each call asks colorThemeProvider for a theme and runs the module method again. This
        // class keeps no cached client, so any sharing depends on the upstream binding.
        return providesChromeCustomTabsClient$AuthenticationSDK_productionRelease(colorThemeProvider.get());
    }

    public static ModernAccountsLoginComponent_ModernAccountsModule_Companion_ProvidesChromeCustomTabsClient$AuthenticationSDK_productionReleaseFactory create(
            Provider<TMAuthentication.ColorTheme> colorThemeProvider) {
        return new ModernAccountsLoginComponent_ModernAccountsModule_Companion_ProvidesChromeCustomTabsClient$AuthenticationSDK_productionReleaseFactory(colorThemeProvider);
    }

    public static ChromeCustomTabsClient providesChromeCustomTabsClient$AuthenticationSDK_productionRelease(
            TMAuthentication.ColorTheme colorTheme) {
        // Preconditions.checkNotNull throws a NullPointerException if the module method returns
        // null, so injection sites never receive a null client.
        return Preconditions.checkNotNull(ModernAccountsLoginComponent.ModernAccountsModule.Companion.providesChromeCustomTabsClient$AuthenticationSDK_productionRelease(colorTheme));
    }
}
