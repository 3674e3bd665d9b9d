/*
 * Maps a locale tag such as "es-MX" to the address of a terms page, plus an optional header map.
 * toWebLocale first resolves the tag to a WebLocaleType. For regions with more than one page, the
 * language part of the same tag then picks the page through LanguageType.fromLanguageCode, and any
 * other language falls back to an English page. Tags that resolve to NONE yield null, so callers
 * must handle a missing page.
 */
package com.dranotix.authenticationsdk.internal.terms

internal class TermsAndConditionsWebParams {

    /**
     * Result of one lookup. Only the MX branches set header, each to a single LANGUAGE entry, and
     * every other branch leaves it null. As a data class, two results with the same url and header
     * compare equal.
     */
    data class Params(
        val url: String,
        val header: Map<String, String>? = null
    )

    // Picks the terms page for the locale, or null when the locale is not supported
    operator fun invoke(apigeeLocale: String): Params? {
        // The language part of the tag, e.g. "es" of "es-MX", which the branches below compare.
        val languageCode = apigeeLocale.substringBefore("-")
        /**
         * The when covers every WebLocaleType and is used as an expression, so a new enum constant
         * will not compile until it gets a branch here. The whole tag must equal one of the tags
         * in toWebLocale, so "en", "en_US" or "fr-FR" all resolve to NONE and return null.
         */
        return when (apigeeLocale.toWebLocale()) {
            WebLocaleType.US -> Params("https://www.boxoffice-us.example/h/terms.html")
            // Both "en-CA" and "fr-CA" reach CA. No language check is made, so both get this page
            // with lang=en-ca.
            WebLocaleType.CA -> Params("https://www.boxoffice-ca.example/h/terms.html?lang=en-ca")
            WebLocaleType.AU -> Params("https://www.boxoffice-au.example/h/terms.html")
            WebLocaleType.NZ -> Params("https://www.boxoffice-nz.example/h/terms.html")
            WebLocaleType.UK -> Params("https://www.boxoffice-uk.example/legal")
            WebLocaleType.IE -> Params("https://www.boxoffice-ie.example/legal")
            // The language is read again from the same tag, so "es-MX" and "en-MX" both reach MX
            // but take different branches. Any language other than Spanish falls to the English
            // page.
            WebLocaleType.MX -> when (LanguageType.fromLanguageCode(languageCode)) {
                // For "es-MX" the query and the LANGUAGE header both carry es-mx. For "en-MX" the
                // page has no query and the header carries en-mx.
                LanguageType.SPANISH -> Params(
                    url = "https://www.boxoffice-mx.example/h/terms.html?language=es-mx",
                    header = mapOf("LANGUAGE" to "es-mx")
                )
                else -> Params(
                    url = "https://www.boxoffice-mx.example/h/terms.html",
                    header = mapOf("LANGUAGE" to "en-mx")
                )
            }
            WebLocaleType.AT -> when (LanguageType.fromLanguageCode(languageCode)) {
                LanguageType.GERMAN -> Params("https://www.boxoffice-at.example/help/terms.html?language=de-at")
                else -> Params("https://www.boxoffice-at.example/help/terms.html?language=en-us")
            }
            WebLocaleType.PL -> when (LanguageType.fromLanguageCode(languageCode)) {
                LanguageType.POLISH -> Params("https://www.boxoffice-pl.example/help/terms.html?language=pl-pl")
                else -> Params("https://www.boxoffice-pl.example/help/terms.html?language=en-us")
            }
            WebLocaleType.NO -> when (LanguageType.fromLanguageCode(languageCode)) {
                LanguageType.NORWEGIAN -> Params("https://www.boxoffice-no.example/help/footerny/vilk%C3%A5rforbruk/termsofuse.no-no.html?language=no-no")
                else -> Params("https://www.boxoffice-no.example/help/footerny/vilk%C3%A5rforbruk/termsofuse.en-us.html?language=en-us")
            }
            // toWebLocale maps only "fi-fi" to FI, so languageCode here comes from that tag. The
            // tag "sv-se" resolves to SV instead.
            WebLocaleType.FI -> when (LanguageType.fromLanguageCode(languageCode)) {
                LanguageType.FINNISH -> Params("https://www.boxoffice-fi.example/help/Customerpolicy/?language=fi-fi")
                LanguageType.SWEDISH -> Params("https://www.boxoffice-fi.example/help/Customerpolicy/?language=sv-se")
                else -> Params("https://www.boxoffice-fi.example/help/Customerpolicy/?language=en-us")
            }
            // Both "nl-be" and "fr-be" reach BE, and their language parts, "nl" and "fr", choose
            // the Dutch or French page.
            WebLocaleType.BE -> when (LanguageType.fromLanguageCode(languageCode)) {
                LanguageType.DUTCH -> Params("https://www.boxoffice-be.example/help/terms.html?language=nl-be")
                LanguageType.FRENCH -> Params("https://www.boxoffice-be.example/help/terms.html?language=fr-be")
                else -> Params("https://www.boxoffice-be.example/help/terms.html?language=en-us")
            }
            WebLocaleType.CZ -> when (LanguageType.fromLanguageCode(languageCode)) {
                LanguageType.CZECH -> Params("https://www.boxoffice-cz.example/help/terms.html?language=cs-cz")
                else -> Params("https://www.boxoffice-cz.example/help/terms.html?language=en-us")
            }
            WebLocaleType.SV -> when (LanguageType.fromLanguageCode(languageCode)) {
                LanguageType.SWEDISH -> Params("https://privacy.boxoffice-se.example/sv/privacy-policy")
                else -> Params("https://privacy.boxoffice-se.example/en/privacy-policy")
            }
            WebLocaleType.ZA -> Params("https://www.boxoffice-za.example/help/termsofuse.html?language=en-us")
            WebLocaleType.ES -> when (LanguageType.fromLanguageCode(languageCode)) {
                LanguageType.SPANISH -> Params("https://www.boxoffice-es.example/help/condicionesuso.html?language=es-es")
                // Catalan uses a different path from the Spanish and English pages, not just a
                // different language parameter.
                LanguageType.CATALAN -> Params("https://www.boxoffice-es.example/feature/condiciones/?language=ca-es")
                else -> Params("https://www.boxoffice-es.example/help/condicionesuso.html?language=en-us")
            }
            WebLocaleType.DE -> when (LanguageType.fromLanguageCode(languageCode)) {
                LanguageType.GERMAN -> Params("https://www.boxoffice-de.example/help/terms.html?language=de-de")
                else -> Params("https://www.boxoffice-de.example/help/terms.html?language=en-us")
            }
            WebLocaleType.AE -> Params("https://www.boxoffice-ae.example/help/TermsAndConditions/?language=en-us")
            WebLocaleType.NL -> when (LanguageType.fromLanguageCode(languageCode)) {
                LanguageType.DUTCH -> Params("https://www.boxoffice-nl.example/help/termsandconditions.html?language=nl-nl")
                else -> Params("https://www.boxoffice-nl.example/help/termsandconditions.html?language=en-us")
            }
            WebLocaleType.CH -> when (LanguageType.fromLanguageCode(languageCode)) {
                LanguageType.GERMAN -> Params("https://www.boxoffice-ch.example/help/terms/?language=de-ch")
                LanguageType.FRENCH -> Params("https://www.boxoffice-ch.example/help/terms/?language=fr-ch")
                // Italian uses it-it in the query where German and French use a -ch suffix,
                // matching the it-it entry in CH_LOCALES.
                LanguageType.ITALIAN -> Params("https://www.boxoffice-ch.example/help/terms/?language=it-it")
                else -> Params("https://www.boxoffice-ch.example/help/terms/?language=en-us")
            }
            WebLocaleType.DK -> when (LanguageType.fromLanguageCode(languageCode)) {
                LanguageType.DANISH -> Params("https://www.boxoffice-dk.example/help/retningslinjer_for_brug.html?language=da-dk")
                else -> Params("https://www.boxoffice-dk.example/help/retningslinjer_for_brug.html?language=en-us")
            }
            WebLocaleType.NONE -> null
        }
    }

}
