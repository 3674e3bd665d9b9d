/*
 * Reads and writes ExternalArchticsResponse as a JSON object with idToken, accessToken and
 * expiresAt. Reading records in a bit mask which keys were present. If all three appear, it calls
 * the primary constructor; otherwise it uses the Kotlin default-arguments constructor, which fills
 * in the declared defaults for the absent fields and is cached in constructorRef. Writing always
 * emits all three keys, null tokens included.
 */
package com.dranotix.authenticationsdk.internal.external.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

@Suppress("unused")
public class ExternalArchticsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ExternalArchticsResponse>() {
    /**
     * Volatile makes one thread's cached constructor visible to others; two threads that race here
     * only repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ExternalArchticsResponse>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("idToken", "accessToken",
            "expiresAt")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "idToken")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "expiresAt")

    public override fun fromJson(reader: JsonReader): ExternalArchticsResponse {
        // These are placeholders: a field left unset keeps its mask bit, and the constructor below
        // swaps in the declared default.
        var expiresAt: Long = 0L
        var idToken: String? = null
        var accessToken: String? = null
        // A bit stays set for each property missing from the JSON, so its default value is used.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    idToken = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    accessToken = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    // Tokens may be JSON null, but a null expiresAt is an error because the
                    // property is a non-null Long.
                    expiresAt = this.longAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("expiresAt", "expiresAt", reader)
                    mask = mask and 4.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With all three bits cleared, -1 and not 7 is -8. For example, JSON holding only idToken
        // leaves mask at -2, so accessToken becomes null and expiresAt becomes -1 instead of the
        // local 0.
        if (mask == -8) {
            return ExternalArchticsResponse(
                    idToken = idToken,
                    accessToken = accessToken,
                    expiresAt = expiresAt
            )
        }
        // Some properties are missing: use the constructor that fills in their defaults.
        val constructor = this.constructorRef ?: ExternalArchticsResponse::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, Long::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The trailing null fills the marker parameter that identifies this constructor.
        return constructor.newInstance(idToken, accessToken, expiresAt, mask, null)
    }

    public override fun toJson(writer: JsonWriter, value: ExternalArchticsResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("idToken")
        this.nullableStringAdapter.toJson(writer, value.idToken)
        writer.name("accessToken")
        this.nullableStringAdapter.toJson(writer, value.accessToken)
        writer.name("expiresAt")
        this.longAdapter.toJson(writer, value.expiresAt)
        writer.endObject()
    }

    public override fun toString(): String = buildString(46) {
            append("GeneratedJsonAdapter(").append("ExternalArchticsResponse")
                .append(')')
        }
}
