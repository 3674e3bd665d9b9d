/*
 * Persists the chosen TMTicketsTheme as its ordinal in a private preferences file and maps it back
 * to an entry on read, defaulting to LIGHT.
 */
package com.dranotix.tickets.util

import android.content.Context

object TMTicketsThemeUtil {
    private const val THEME_FILE = "presence_sdk_theme_file"
    private const val CUSTOM_THEME = "custom_theme"

    @JvmStatic
    fun getTheme(context: Context?): TMTicketsTheme {
        var theme = TMTicketsTheme.LIGHT
        if (context != null) {
            val sharedPreferences = context.getSharedPreferences(THEME_FILE, Context.MODE_PRIVATE)
            sharedPreferences?.let {
                // The stored int indexes entries directly, so reordering the enum changes which
                // theme a saved value maps to. An unset value gives ordinal 0, which is LIGHT.
                TMTicketsTheme.entries[it.getInt(CUSTOM_THEME, 0)]
            }?.let {
                theme = it
            }
        }
        return theme
    }

    fun setTheme(context: Context?, theme: TMTicketsTheme) {
        context?.let {
            val sharedPreferences = context.getSharedPreferences(THEME_FILE, Context.MODE_PRIVATE)
            sharedPreferences?.edit()?.putInt(CUSTOM_THEME, theme.ordinal)?.apply()
        }
    }
}
