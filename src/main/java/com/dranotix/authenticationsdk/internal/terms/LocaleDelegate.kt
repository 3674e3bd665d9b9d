/*
 * Two lookups: the web locales usable for a configured locale string, and the user's own
 * preferences.
 */
package com.dranotix.authenticationsdk.internal.terms

import java.util.Locale

/**
 * Gives the web locales supported for a configured locale and the user's preferred locales.
 */
internal interface LocaleDelegate {
    fun loadSupportedWebLocales(locale: String): List<Locale>
    fun loadUsersPreferredLocales(): List<Locale>
}
