/*
 * Declares read-only lists of java.util.Locale values per region, plus one fallback locale, as
 * internal top-level values. Most lists end with en-US after the region's own locales. The US list
 * starts with en-US, and the CA, AU, NZ, UK, IE and MX lists do not contain it.
 */
package com.dranotix.authenticationsdk.internal.terms

import java.util.Locale

/**
 * Locale lowercases the language and uppercases the country, so Locale("en", "us") equals
 * Locale("en", "US") and prints as en_US.
 */
internal val US_LOCALES =
    listOf(
        Locale("en", "us"),
        Locale("en", "ca"),
        Locale("fr", "ca")
    )
internal val CA_LOCALES =
    listOf(
        Locale("en", "ca"),
        Locale("fr", "ca")
    )
/**
 * AU and NZ hold the same two locales in opposite orders, each putting its own region first.
 */
internal val AU_LOCALES =
    listOf(
        Locale("en", "au"),
        Locale("en", "nz")
    )
internal val NZ_LOCALES =
    listOf(
        Locale("en", "nz"),
        Locale("en", "au")
    )
internal val UK_LOCALES =
    listOf(
        Locale("en", "gb")
    )
internal val IE_LOCALES =
    listOf(
        Locale("en", "gb")
    )
internal val MX_LOCALES =
    listOf(
        Locale("es", "mx"),
        Locale("en", "mx")
    )
internal val AT_LOCALES =
    listOf(
        Locale("de", "at"),
        Locale("en", "us")
    )
internal val PL_LOCALES =
    listOf(
        Locale("pl", "pl"),
        Locale("en", "us"),
    )
internal val NO_LOCALES =
    listOf(
        Locale("no", "no"),
        Locale("en", "us"),
    )
internal val FI_LOCALES =
    listOf(
        Locale("fi", "fi"),
        Locale("sv", "se"),
        Locale("en", "us"),
    )
internal val BE_LOCALES =
    listOf(
        Locale("nl", "be"),
        Locale("fr", "be"),
        Locale("en", "us"),
    )
internal val CZ_LOCALES =
    listOf(
        Locale("cs", "cz"),
        Locale("en", "us"),
    )
/**
 * This list is named SE, while the enum constant that toWebLocale returns for "sv-se" is SV.
 */
internal val SE_LOCALES =
    listOf(
        Locale("sv", "se"),
        Locale("en", "us"),
    )
internal val ZA_LOCALES =
    listOf(
        Locale("en", "za"),
        Locale("en", "us"),
    )
internal val ES_LOCALES =
    listOf(
        Locale("es", "es"),
        Locale("ca", "es"),
        Locale("en", "us"),
    )
internal val DE_LOCALES =
    listOf(
        Locale("de", "de"),
        Locale("en", "us"),
    )
internal val AE_LOCALES =
    listOf(
        Locale("en", "ae"),
        Locale("en", "us"),
    )
internal val NL_LOCALES =
    listOf(
        Locale("nl", "nl"),
        Locale("en", "us"),
    )
internal val CH_LOCALES =
    listOf(
        Locale("de", "ch"),
        Locale("fr", "ch"),
        Locale("it", "it"),
        Locale("en", "us"),
    )
internal val DK_LOCALES =
    listOf(
        Locale("da", "dk"),
        Locale("en", "us"),
    )

internal val FALLBACK_LOCALE = Locale("en-us")
