/*
 * Extension form of the same device-id lookup, using the same preferences file and key, so both
 * return one shared id. Java callers see it as static AnalyticsUtilsKt.getUniqueDeviceId(Context).
 */
@file:JvmName("AnalyticsUtilsKt")

package com.dranotix.tickets.eventanalytic

import android.content.Context

import java.util.UUID

private const val UUID_STORAGE = "presence_sdk_analytics_uuid_storage"
private const val UUID_VALUE = "presence_sdk_analytics_uuid_value"

fun Context.getUniqueDeviceId(): String? {
    val storage = getSharedPreferences(UUID_STORAGE, Context.MODE_PRIVATE)
    var uuid = storage.getString(UUID_VALUE, "")
    if (uuid.isNullOrEmpty()) {
        uuid = UUID.randomUUID().toString()
        storage.edit().putString(UUID_VALUE, uuid).apply()
    }
    return uuid
}
