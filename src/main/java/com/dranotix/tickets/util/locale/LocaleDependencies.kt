/*
 * Builds one resource provider and shares it between the delegate and GetLocale.
 */
package com.dranotix.tickets.util.locale

import android.content.Context

internal class LocaleDependencies(context: Context) {
    private val localeResourcesProvider: LocaleResourcesProvider = LocaleResourcesProviderImpl(context)
    private val localeDelegate: LocaleDelegate = LocaleDelegateImpl(localeResourcesProvider)
    val getLocale: GetLocale = GetLocale(localeResourcesProvider, localeDelegate)
}
