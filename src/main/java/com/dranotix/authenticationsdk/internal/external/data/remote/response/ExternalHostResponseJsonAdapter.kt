/*
 * Reads and writes ExternalHostResponse JSON. fromJson records in a bitmask which of the two keys
 * appeared. If both appeared, it calls the normal constructor. Otherwise it calls the Kotlin
 * default-arguments constructor through reflection and caches that constructor in constructorRef.
 * accessToken may be JSON null, but expiresAt, when present, must be a non-null number.
 */
package com.dranotix.authenticationsdk.internal.external.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class ExternalHostResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ExternalHostResponse>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("accessToken", "expiresAt")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "accessToken")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "expiresAt")

    @Volatile
    private var constructorRef: Constructor<ExternalHostResponse>? = null

    override fun fromJson(reader: JsonReader): ExternalHostResponse {
        var accessToken: String? = null
        // 0L is only a placeholder. If "expiresAt" never appears, its mask bit stays set and the
        // default constructor substitutes -1.
        var expiresAt: Long? = 0L
        // Each bit cleared marks a parameter read from the JSON; set bits fall back to defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    accessToken = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    expiresAt = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("expiresAt", "expiresAt", reader)
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Starting from -1 (all bits set), clearing bit 0 and bit 1 gives ...11111100, which is
        // -4. With only accessToken present, mask0 is -2, so the reflective path applies the
        // expiresAt default.
        return if (mask0 == -4) {
            // All parameters were read, invoke the constructor directly.
            ExternalHostResponse(
                accessToken = accessToken,
                expiresAt = expiresAt!!
            )
        } else {
            // Some parameters are missing; use the synthetic constructor that applies the defaults.
            val localConstructor = constructorRef
                ?: ExternalHostResponse::class.java.getDeclaredConstructor(String::class.java, Long::class.javaPrimitiveType, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { constructorRef = it }
            // mask0 tells the synthetic constructor which parameters get defaults; the trailing
            // null fills the marker parameter.
            localConstructor.newInstance(accessToken, expiresAt, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ExternalHostResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("accessToken")
        nullableStringAdapter.toJson(writer, value_.accessToken)
        writer.name("expiresAt")
        longAdapter.toJson(writer, value_.expiresAt)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(42) {
            append("GeneratedJsonAdapter(")
            append("ExternalHostResponse")
            append(')')
        }
    }
}
