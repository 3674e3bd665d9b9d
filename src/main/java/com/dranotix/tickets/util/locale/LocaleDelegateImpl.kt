/*
 * Supplies GetLocale with its two lists. Supported web locales come from a fixed list per region
 * type, read from the configured locale string. Preferred locales are the device's locale list,
 * copied in order.
 */
package com.dranotix.tickets.util.locale

import java.util.Locale

internal class LocaleDelegateImpl(private val localeResourcesProvider:
LocaleResourcesProvider) : LocaleDelegate {
    override fun loadSupportedWebLocales(locale: String): List<Locale> {
        return when (locale.getWebLocale()) {
            WebLocaleType.AU -> AU_LOCALES
            WebLocaleType.IE -> IE_LOCALES
            WebLocaleType.MX -> MX_LOCALES
            WebLocaleType.NZ -> NZ_LOCALES
            WebLocaleType.US -> US_LOCALES
            WebLocaleType.UK -> UK_LOCALES
            WebLocaleType.FR -> FR_LOCALES
            WebLocaleType.SV -> SV_LOCALES
            WebLocaleType.AT -> AT_LOCALES
            WebLocaleType.PL -> PL_LOCALES
            WebLocaleType.NO -> NO_LOCALES
            WebLocaleType.FI -> FI_LOCALES
            WebLocaleType.BE -> BE_LOCALES
            WebLocaleType.CZ -> CZ_LOCALES
            WebLocaleType.ZA -> ZA_LOCALES
            WebLocaleType.ES -> ES_LOCALES
            WebLocaleType.DE -> DE_LOCALES
            WebLocaleType.AE -> AE_LOCALES
            WebLocaleType.NL -> NL_LOCALES
            WebLocaleType.CH -> CH_LOCALES
            WebLocaleType.DK -> DK_LOCALES
            // An unrecognised region still yields a one-item list, so the caller's first() has an
            // element.
            WebLocaleType.NONE -> listOf(FALLBACK_LOCALE)
        }
    }

    override fun loadUsersPreferredLocales(): List<Locale> {
        val deviceLocales = localeResourcesProvider.devicePreferredLocales

        return buildList {
            // Null entries are skipped; order is kept because GetLocale tries preferred locales
            // first to last.
            for (i in 0 until deviceLocales.size()) {
                deviceLocales[i]?.also { add(it) }
            }
        }
    }
}
