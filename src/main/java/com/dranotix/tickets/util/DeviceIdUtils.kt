package com.dranotix.tickets.util

import android.content.Context
import com.dranotix.tickets.ticketssdk.TicketsSDKSingleton
import java.util.Locale

object DeviceIdUtils {
    private const val FRENCH_CANADA = "fr_CA"

    /**
     * Compares the language code alone with the language part of "fr_CA", so any French locale
     * such as "fr" or "fr_CA" matches.
     */
    @JvmStatic
    fun isFrench(): Boolean =
        Locale.getDefault().language == FRENCH_CANADA.substringBefore('_')

    fun getUniqueUserId(context: Context): String {
            // Returns "" when authentication is not set up or gives no device id.
            return TicketsSDKSingleton.getTMAuthentication()?.getDeviceID(context) ?: ""
    }
}
