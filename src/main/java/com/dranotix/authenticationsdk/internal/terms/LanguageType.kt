/*
 * Lists thirteen languages and maps two-letter language codes to them.
 */
package com.dranotix.authenticationsdk.internal.terms

internal enum class LanguageType {
    ENGLISH,
    FRENCH,
    ITALIAN,
    GERMAN,
    SPANISH,
    SWEDISH,
    CATALAN,
    POLISH,
    NORWEGIAN,
    FINNISH,
    DUTCH,
    CZECH,
    DANISH;

    companion object {
        /* Maps an ISO 639-1 language code, ignoring case. */
        fun fromLanguageCode(code: String): LanguageType? {
            // Any code outside these thirteen, such as "nb" or "nn", returns null; "EN" and "en"
            // both give ENGLISH.
            return when {
                code.equals("en", true) -> ENGLISH
                code.equals("fr", true) -> FRENCH
                code.equals("it", true) -> ITALIAN
                code.equals("de", true) -> GERMAN
                code.equals("es", true) -> SPANISH
                code.equals("sv", true) -> SWEDISH
                code.equals("ca", true) -> CATALAN
                code.equals("pl", true) -> POLISH
                code.equals("no", true) -> NORWEGIAN
                code.equals("fi", true) -> FINNISH
                code.equals("nl", true) -> DUTCH
                code.equals("cs", true) -> CZECH
                code.equals("da", true) -> DANISH
                else -> null
            }
        }
    }
}
