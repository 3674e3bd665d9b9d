/*
 * Turns the region string into the list of web locales supported there, and copies the device's
 * preferred locales into a plain list. GetLocale compares the two lists to choose a locale.
 */
package com.dranotix.authenticationsdk.internal.terms

import com.dranotix.authenticationsdk.internal.terms.WebLocaleType.AE
import com.dranotix.authenticationsdk.internal.terms.WebLocaleType.AT
import com.dranotix.authenticationsdk.internal.terms.WebLocaleType.AU
import com.dranotix.authenticationsdk.internal.terms.WebLocaleType.BE
import com.dranotix.authenticationsdk.internal.terms.WebLocaleType.CA
import com.dranotix.authenticationsdk.internal.terms.WebLocaleType.CH
import com.dranotix.authenticationsdk.internal.terms.WebLocaleType.CZ
import com.dranotix.authenticationsdk.internal.terms.WebLocaleType.DE
import com.dranotix.authenticationsdk.internal.terms.WebLocaleType.DK
import com.dranotix.authenticationsdk.internal.terms.WebLocaleType.ES
import com.dranotix.authenticationsdk.internal.terms.WebLocaleType.FI
import com.dranotix.authenticationsdk.internal.terms.WebLocaleType.IE
import com.dranotix.authenticationsdk.internal.terms.WebLocaleType.MX
import com.dranotix.authenticationsdk.internal.terms.WebLocaleType.NL
import com.dranotix.authenticationsdk.internal.terms.WebLocaleType.NO
import com.dranotix.authenticationsdk.internal.terms.WebLocaleType.NONE
import com.dranotix.authenticationsdk.internal.terms.WebLocaleType.NZ
import com.dranotix.authenticationsdk.internal.terms.WebLocaleType.PL
import com.dranotix.authenticationsdk.internal.terms.WebLocaleType.SV
import com.dranotix.authenticationsdk.internal.terms.WebLocaleType.UK
import com.dranotix.authenticationsdk.internal.terms.WebLocaleType.US
import com.dranotix.authenticationsdk.internal.terms.WebLocaleType.ZA
import java.util.Locale

internal class LocaleDelegateImpl(
    private val localeResourcesProvider: LocaleResourcesProvider,
) : LocaleDelegate {

    override fun loadSupportedWebLocales(locale: String): List<Locale> {
        // The when has no else branch, so any new WebLocaleType constant fails to compile until it
        // gets a branch here. The list order matters because GetLocale falls back to the first
        // entry and takes the first language match.
        return when (locale.toWebLocale()) {
            AU -> AU_LOCALES
            CA -> CA_LOCALES
            NZ -> NZ_LOCALES
            US -> US_LOCALES
            IE -> IE_LOCALES
            MX -> MX_LOCALES
            UK -> UK_LOCALES
            DE -> DE_LOCALES
            AT -> AT_LOCALES
            ES -> ES_LOCALES
            // The SV constant maps to the SE_LOCALES list.
            SV -> SE_LOCALES
            ZA -> ZA_LOCALES
            PL -> PL_LOCALES
            NO -> NO_LOCALES
            FI -> FI_LOCALES
            NL -> NL_LOCALES
            BE -> BE_LOCALES
            CH -> CH_LOCALES
            CZ -> CZ_LOCALES
            AE -> AE_LOCALES
            DK -> DK_LOCALES
            // An unrecognised region yields only FALLBACK_LOCALE, so GetLocale can return nothing
            // but that locale or a match for it.
            NONE -> listOf(FALLBACK_LOCALE)
        }
    }

    override fun loadUsersPreferredLocales(): List<Locale> {
        return buildList {
            localeResourcesProvider.getDevicePreferredLocales().run {
                // Walks the LocaleListCompat by index in preference order and skips null entries.
                // The result is empty when the device reports no locales.
                repeat(size()) { index ->
                    get(index)?.let { add(it) }
                }
            }
        }
    }
}
