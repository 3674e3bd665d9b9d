/*
 * Moshi adapter that reads booleans from JSON strings, where only exactly "true" gives true, so
 * null or "TRUE" give false.
 */
package com.dranotix.authenticationsdk.internal.configuration.moshiadapters

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

internal class BooleanAdapter {
    @FromJson
    internal fun fromJson(value: String?): Boolean {
        return value == "true"
    }

    @ToJson
    internal fun toJson(value: Boolean?): String {
        return value.toString()
    }
}
