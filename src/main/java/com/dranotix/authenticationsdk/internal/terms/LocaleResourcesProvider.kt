/*
 * Raw locale inputs: the configured locale as a plain string and the device's ordered preference
 * list.
 */
package com.dranotix.authenticationsdk.internal.terms

import androidx.core.os.LocaleListCompat

/**
 * Gives the configured locale and the device's preferred locales.
 */
internal interface LocaleResourcesProvider {
    fun getApigeeCurrentLocale(): String
    fun getDevicePreferredLocales(): LocaleListCompat
}
