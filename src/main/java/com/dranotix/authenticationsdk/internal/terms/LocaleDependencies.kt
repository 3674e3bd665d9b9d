/*
 * Builds one LocaleResourcesProvider from the context and forced locale, and shares it between the
 * delegate and GetLocale, so both read the same region string.
 */
package com.dranotix.authenticationsdk.internal.terms

import android.content.Context

internal class LocaleDependencies(context: Context, forcedLocale: String) {
    private val localeResourcesProvider: LocaleResourcesProvider =
        LocaleResourcesProviderImpl(
            context,
            forcedLocale
        )
    private val localeDelegate: LocaleDelegate =
        LocaleDelegateImpl(localeResourcesProvider)
    val getLocale: GetLocale =
        GetLocale(localeResourcesProvider, localeDelegate)
}
