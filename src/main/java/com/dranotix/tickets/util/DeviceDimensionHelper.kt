/*
 * Converts between pixels and density-independent pixels using the context's display metrics, or
 * the system's when no context is given.
 */
package com.dranotix.tickets.util

import android.content.Context
import android.content.res.Resources
import android.util.DisplayMetrics
import android.util.TypedValue

object DeviceDimensionHelper {
    private const val DENSITY = 160.0f

    @JvmStatic
    fun convertPixelsToDp(px: Float, context: Context?): Float {
        // 160 dpi is the baseline where 1 dp equals 1 px, so at 480 dpi, 300 px gives 100 dp.
        return (px / getDisplayMetrics(context).densityDpi) * DENSITY
    }

    @JvmStatic
    fun convertDpToPixel(dp: Float, context: Context?): Float {
        val metrics = getDisplayMetrics(context)
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics)
    }

    @JvmStatic
    fun getDisplayMetrics(context: Context?): DisplayMetrics{
        val resources: Resources = context?.resources ?: Resources.getSystem()
        return resources.displayMetrics ?: DisplayMetrics().apply {
            this.setToDefaults()
        }
    }
}
