/*
 * Converts ExternalExchangeRequest to and from a JSON object with one required string,
 * externalIdToken. Reading skips unknown names and throws if that field is null or absent. Writing
 * always emits the field and rejects a null request.
 */
package com.dranotix.authenticationsdk.internal.external.data.remote.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
internal class ExternalExchangeRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ExternalExchangeRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("externalIdToken")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "externalIdToken")

    public override fun fromJson(reader: JsonReader): ExternalExchangeRequest {
        var externalIdToken: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the name's index in options, or -1 for any name not listed there.
            when (reader.selectName(this.options)) {
                0 -> externalIdToken = this.stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("externalIdToken", "externalIdToken",
                        reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key leaves the local null, which raises the missing-property error instead of
        // building a request without a token.
        return ExternalExchangeRequest(
                externalIdToken = externalIdToken ?: throw
                        Util.missingProperty("externalIdToken", "externalIdToken", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value: ExternalExchangeRequest?) {
        // Callers that need to write null must wrap this adapter with nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("externalIdToken")
        this.stringAdapter.toJson(writer, value.externalIdToken)
        writer.endObject()
    }

    /**
     * Produces GeneratedJsonAdapter(ExternalExchangeRequest), which names the target type when the
     * adapter is printed.
     */
    public override fun toString(): String = buildString(45) {
            append("GeneratedJsonAdapter(").append("ExternalExchangeRequest")
                .append(')')
        }
}
