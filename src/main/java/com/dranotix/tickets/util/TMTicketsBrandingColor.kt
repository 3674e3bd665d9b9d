/*
 * Stores and reads three ARGB colors (branding, header and ticket) in one private
 * SharedPreferences file. Each getter falls back to a color resource when no custom value has been
 * saved, and to a hardcoded constant when the context is null. Setters write with apply and only
 * log when given no context. getBrandingOrTMColor chooses between the stored branding color and
 * the fixed brand resource based on a ConfigManager flag, and getHexBrandingColor turns the
 * branding color into a hex string.
 */
package com.dranotix.tickets.util

import android.content.Context
import androidx.core.content.ContextCompat
import com.dranotix.tickets.R
import com.dranotix.tickets.login.ConfigManager
import io.sentry.android.core.SentryLogcatAdapter

object TMTicketsBrandingColor {
    /**
     * Keeps only the RGB bytes, dropping alpha before hex formatting.
     */
    private const val COLOR_MASK = 0x00FFFFFF
    private const val BRANDING_COLOR_FILE = "presence_sdk_branding_color_file"
    private const val CUSTOM_BRANDING_COLOR = "custom_branding_color"
    private const val CUSTOM_HEADER_COLOR = "custom_header_color"
    private const val CUSTOM_TICKET_COLOR = "custom_ticket_color"
    private const val TAG = "TMTicketsBrandingColor"
    private const val CONTEXT_TAG = "context is null."

    fun getTicketColor(context: Context?): Int {
        var ticketColor = 0xFF026CDF.toInt()
        if (context != null) {
            val prefs = context.getSharedPreferences(BRANDING_COLOR_FILE, Context.MODE_PRIVATE)
            // Checking contains first means a stored value is always used and the resource is only
            // consulted when nothing was saved. The getInt default is never reached in this
            // branch.
            if (prefs.contains(CUSTOM_TICKET_COLOR)) {
                ticketColor = prefs.getInt(CUSTOM_TICKET_COLOR, 0xFF026CDF.toInt())
            } else {
                ticketColor = ContextCompat.getColor(context, R.color.tickets_tm_brand_blue)
            }
        }
        return ticketColor
    }

    fun setTicketColor(context: Context?, ticketColor: Int) {
        if (context != null) {
            val prefs = context.getSharedPreferences(BRANDING_COLOR_FILE, Context.MODE_PRIVATE)
            val editor = prefs.edit()
            editor.putInt(CUSTOM_TICKET_COLOR, ticketColor)
            // apply writes in the background, so a get made straight after sees the new value in
            // memory, but the value may not yet be on disk.
            editor.apply()
        } else {
            SentryLogcatAdapter.d(TAG, CONTEXT_TAG)
        }
    }

    @JvmStatic
    fun getBrandingColor(context: Context?): Int {
        var brandingColor = 0xFF1F262D.toInt()
        if (context != null) {
            val prefs = context.getSharedPreferences(BRANDING_COLOR_FILE, Context.MODE_PRIVATE)
            if (prefs.contains(CUSTOM_BRANDING_COLOR)) {
                brandingColor =
                    prefs.getInt(CUSTOM_BRANDING_COLOR, 0xFF1F262D.toInt())
            } else {
                brandingColor = ContextCompat.getColor(context, R.color.tickets_black_pearl)
            }
        }
        return brandingColor
    }

    /**
     * Ignores any stored value: it returns the brand resource, or the constant when the context is
     * null.
     */
    private fun getTMBrandingColor(context: Context?): Int {
        var brandingColor = 0xFF026CDF.toInt()
        if (context != null) {
            brandingColor = ContextCompat.getColor(context, R.color.tickets_tm_brand_blue)
        }
        return brandingColor
    }

    @JvmStatic
    fun getHexBrandingColor(context: Context?): String {
        var brandingColor = getBrandingColor(context)
        // A zero color skips formatting. Otherwise, for example, 0x80123456 masks to 0x123456 and
        // formats as #123456, always six upper-case digits.
        if (brandingColor != 0) {
            brandingColor = brandingColor and COLOR_MASK
            return String.format("#%06X", brandingColor)
        }
        return ""
    }

    @JvmStatic
    fun getBrandingOrTMColor(context: Context?): Int {
        // The ConfigManager flag decides whether buttons use the fixed brand resource or the saved
        // branding color.
        return if (ConfigManager.getInstance(context).isTMBrandingButtonsEnabled) getTMBrandingColor(context) else getBrandingColor(context)
    }

    fun setBrandingColor(context: Context?, brandingColor: Int) {
        if (context != null) {
            val prefs = context.getSharedPreferences(BRANDING_COLOR_FILE, Context.MODE_PRIVATE)
            val editor = prefs.edit()
            editor.putInt(CUSTOM_BRANDING_COLOR, brandingColor)
            editor.apply()
        } else {
            SentryLogcatAdapter.d(TAG, CONTEXT_TAG)
        }
    }

    @JvmStatic
    fun getHeaderColor(context: Context?): Int {
        var headerColor = 0xFF1F262D.toInt()
        if (context != null) {
            val prefs = context.getSharedPreferences(BRANDING_COLOR_FILE, Context.MODE_PRIVATE)
            if (prefs.contains(CUSTOM_HEADER_COLOR)) {
                headerColor =
                    prefs.getInt(CUSTOM_HEADER_COLOR, 0xFF1F262D.toInt())
            } else {
                headerColor = ContextCompat.getColor(context, R.color.tickets_black_pearl)
            }
        }
        return headerColor
    }

    fun setHeaderColor(context: Context?, headerColor: Int) {
        if (context != null) {
            val prefs = context.getSharedPreferences(BRANDING_COLOR_FILE, Context.MODE_PRIVATE)
            val editor = prefs.edit()
            editor.putInt(CUSTOM_HEADER_COLOR, headerColor)
            editor.apply()
        } else {
            SentryLogcatAdapter.d(TAG, CONTEXT_TAG)
        }
    }
}
