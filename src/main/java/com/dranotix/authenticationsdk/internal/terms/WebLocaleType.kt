/*
 * Names the regions that have a terms page and resolves a locale tag string to one of them, with
 * NONE for anything unmatched. Resolution compares the whole tag against fixed language-country
 * tags, and TermsAndConditionsWebParams then switches on the result.
 */
package com.dranotix.authenticationsdk.internal.terms

internal enum class WebLocaleType {
    US,
    CA,
    AU,
    NZ,
    UK,
    IE,
    MX,
    AT,
    PL,
    NO,
    FI,
    BE,
    CZ,
    SV,
    ZA,
    ES,
    DE,
    AE,
    NL,
    CH,
    DK,
    /**
     * NONE marks a tag with no known region, and TermsAndConditionsWebParams returns null for it.
     */
    NONE
}

// Case-insensitive match of a locale tag to its web locale
internal fun String.toWebLocale(): WebLocaleType =
    when {
        this.equals("en-US", true) -> WebLocaleType.US
        // Some regions accept two tags, e.g. "fr-CA" and "en-CA" both give CA. The language is not
        // kept in the result, so callers that need it read the tag again.
        this.equals("fr-CA", true) ||
                this.equals("en-CA", true) -> WebLocaleType.CA
        this.equals("en-AU", true) -> WebLocaleType.AU
        this.equals("en-NZ", true) -> WebLocaleType.NZ
        this.equals("en-GB", true) -> WebLocaleType.UK
        this.equals("en-IE", true) -> WebLocaleType.IE
        this.equals("es-MX", true) ||
                this.equals("en-MX", true) -> WebLocaleType.MX
        this.equals("de-at", true) -> WebLocaleType.AT
        this.equals("pl-pl", true) -> WebLocaleType.PL
        this.equals("no-no", true) -> WebLocaleType.NO
        this.equals("fi-fi", true) -> WebLocaleType.FI
        // Case is ignored, so "NL-BE" and "nl-be" both give BE. Each tag appears in only one
        // branch, so the order of branches does not change the result.
        this.equals("nl-be", true) ||
                this.equals("fr-be", true) -> WebLocaleType.BE
        this.equals("cs-cz", true) -> WebLocaleType.CZ
        this.equals("sv-se", true) -> WebLocaleType.SV
        this.equals("en-za", true) -> WebLocaleType.ZA
        this.equals("es-es", true) -> WebLocaleType.ES
        this.equals("de-de", true) -> WebLocaleType.DE
        this.equals("en-ae", true) -> WebLocaleType.AE
        this.equals("nl-nl", true) -> WebLocaleType.NL
        this.equals("de-ch", true) -> WebLocaleType.CH
        this.equals("da-dk", true) -> WebLocaleType.DK
        else -> WebLocaleType.NONE
    }
