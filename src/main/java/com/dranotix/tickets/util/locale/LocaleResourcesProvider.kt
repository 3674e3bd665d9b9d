/*
 * Exposes the current locale string and the device's preferred locale list.
 */
package com.dranotix.tickets.util.locale

import androidx.core.os.LocaleListCompat

internal interface LocaleResourcesProvider {
    val apigeeCurrentLocale: String
    val devicePreferredLocales: LocaleListCompat
}
