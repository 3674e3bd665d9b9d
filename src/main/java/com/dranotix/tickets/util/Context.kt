/*
 * Context extensions: one converts density-independent pixels to pixels with the display metrics,
 * and one reports whether the configured locale is Australian or New Zealand English.
 */
package com.dranotix.tickets.util

import android.content.Context
import android.util.TypedValue
import com.dranotix.tickets.login.ConfigManager

fun Context.dpToPx(dp: Float) : Float =
    TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp, resources.displayMetrics
    )

fun Context.isAustraliaOrNewZeland(): Boolean {
    val config = ConfigManager.getInstance(this)
    val locale = config.locale
    return locale.equals("en-AU", ignoreCase = true) || locale.equals("en-NZ", ignoreCase = true)
}
