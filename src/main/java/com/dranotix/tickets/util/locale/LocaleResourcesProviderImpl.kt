/*
 * Reads both values fresh on every access, so changes to the config or the device locales show up
 * on the next call.
 */
package com.dranotix.tickets.util.locale

import android.content.Context

import androidx.core.os.ConfigurationCompat
import androidx.core.os.LocaleListCompat

import com.dranotix.tickets.login.ConfigManager

internal class LocaleResourcesProviderImpl(private val context: Context) : LocaleResourcesProvider {
    override val apigeeCurrentLocale: String
        get() = ConfigManager.getInstance(context).locale

    override val devicePreferredLocales: LocaleListCompat
        get() = ConfigurationCompat.getLocales(context.resources.configuration)
}
