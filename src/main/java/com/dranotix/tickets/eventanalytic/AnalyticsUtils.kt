/*
 * Returns a random UUID kept in app-private preferences and creates and saves one on the first
 * call. A missing or empty stored value counts as absent, so the result is never null or empty.
 */
package com.dranotix.tickets.eventanalytic

import android.content.Context

import java.util.UUID

internal object AnalyticsUtils {

    @JvmStatic
    fun getUniqueDeviceId(context: Context): String? {
        val storage =
            context.getSharedPreferences("presence_sdk_analytics_uuid_storage", Context.MODE_PRIVATE)
        var uuid = storage.getString("presence_sdk_analytics_uuid_value", "")
        if (uuid.isNullOrEmpty()) {
            uuid = UUID.randomUUID().toString()
            storage.edit().putString("presence_sdk_analytics_uuid_value", uuid).apply()
        }
        return uuid
    }

}
