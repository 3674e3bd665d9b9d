/*
 * Picks the locale for web content by matching the device's preferred locales against the locales
 * supported for the configured region, falling back to FALLBACK_LOCALE when the region offers
 * none.
 */
package com.dranotix.authenticationsdk.internal.terms

import java.util.Locale

internal class GetLocale(
    private val localeResourcesProvider: LocaleResourcesProvider,
    private val localeDelegate: LocaleDelegate,
) {

    /**
     * Keeps the receiver's items whose key appears among the keys of other, in the receiver's
     * order.
     */
    private fun <T, R> Iterable<T>.intersectBy(other: Iterable<T>, selector: (T) -> R): List<T> {
        val otherKeys = other.map(selector).toSet()
        return filter { selector(it) in otherKeys }
    }

    fun determineValidLocale(): Locale {
        val supportedWebLocales =
            localeDelegate.loadSupportedWebLocales(localeResourcesProvider.getApigeeCurrentLocale())
        var validLocale = supportedWebLocales.firstOrNull() ?: FALLBACK_LOCALE
        val usersPreferredLocales = localeDelegate.loadUsersPreferredLocales()
        val usersPreferredLocale = usersPreferredLocales.firstOrNull() ?: FALLBACK_LOCALE
        // Only the top preference is tried for an exact language and country match. With no
        // preferences it is FALLBACK_LOCALE. Otherwise the first supported locale whose language
        // matches any preference is used, and then the first supported locale. Example: supported
        // [en_CA, fr_CA], preferred [fr_FR] gives no exact match but a language match, so fr_CA.
        supportedWebLocales.firstOrNull { it.language == usersPreferredLocale.language && it.country == usersPreferredLocale.country }
            ?.let { match -> validLocale = match }
            ?: run {
                supportedWebLocales.intersectBy(usersPreferredLocales.toSet()) { it.language }
                    .firstOrNull()?.let { match -> validLocale = match }
            }
        return validLocale
    }
}
