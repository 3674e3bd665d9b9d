package com.dranotix.authenticationsdk.internal.terms

import android.content.Context

internal object LocaleHelper {
    /**
     * Returns the chosen locale as a lowercase {language code}-{country} tag, e.g. "en-us".
     */
    fun getLocaleForWeb(context: Context, forcedLocale: String) =
            LocaleDependencies(
                context,
                forcedLocale
            ).getLocale.determineValidLocale()
                .toString().lowercase().replace("_", "-")
}
