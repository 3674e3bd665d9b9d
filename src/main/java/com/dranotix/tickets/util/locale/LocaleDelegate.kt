/*
 * Supplies the web locales supported for a locale string, and the user's preferred locales.
 */
package com.dranotix.tickets.util.locale

import java.util.Locale

internal interface LocaleDelegate {
    fun loadSupportedWebLocales(locale: String): List<Locale>
    fun loadUsersPreferredLocales(): List<Locale>
}
