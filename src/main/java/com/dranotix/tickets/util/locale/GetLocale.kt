/*
 * Chooses the locale for web content. It first looks for a supported web locale with the first
 * device locale's language and country. Failing that, it takes the first supported locale sharing
 * a language with any preferred device locale, trying them in order. The last resort is the first
 * supported web locale.
 */
package com.dranotix.tickets.util.locale

import java.util.Locale

internal class GetLocale(
    private val localeResourcesProvider: LocaleResourcesProvider,
    private val localeDelegate: LocaleDelegate
) {
    fun determineValidLocale(): Locale {
        val webValidLocales = localeDelegate.loadSupportedWebLocales(localeResourcesProvider.apigeeCurrentLocale)
        val firstWebLocale = webValidLocales.first()
        val userPreferredLocales = localeDelegate.loadUsersPreferredLocales()
        val firstDeviceLocale = userPreferredLocales.firstOrNull() ?: FALLBACK_LOCALE

        val matchLanguageAndCountry: Locale? = webValidLocales.firstOrNull {
            firstDeviceLocale.language == it.language && firstDeviceLocale.country == it.country
        }

        val matchLanguage: Locale? = if (matchLanguageAndCountry == null) {
            userPreferredLocales.firstNotNullOfOrNull { deviceLocale ->
                webValidLocales.find { deviceLocale.language == it.language }
            }
        } else {
            null
        }

        // Example: device [fr-CA, en-US] and web [en-US, fr-FR] give no exact match, then fr-CA's
        // language finds fr-FR.
        return matchLanguageAndCountry ?: matchLanguage ?: firstWebLocale
    }
}
