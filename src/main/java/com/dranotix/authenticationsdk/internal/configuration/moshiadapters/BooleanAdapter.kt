package com.dranotix.authenticationsdk.internal.configuration.moshiadapters

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

internal class BooleanAdapter {
    @FromJson
    internal fun fromJson(someEnumeratedType: String?): Boolean {
        return someEnumeratedType == "true"
    }

    @ToJson
    internal fun toJson(someValue: Boolean?): String {
        // A null input is written as the string "null".
        return someValue.toString()
    }
}
