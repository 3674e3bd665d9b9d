/*
 * Converts between ExternalExchangeResponse and a JSON object with "host" and "archtics" keys.
 * Each nested value is handed to an adapter taken from the given Moshi instance. fromJson accepts
 * the keys in any order and skips unknown keys, but both keys must be present and non-null. toJson
 * always writes host first, then archtics.
 */
package com.dranotix.authenticationsdk.internal.external.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ExternalExchangeResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ExternalExchangeResponse>() {
    /**
     * The position of each name sets what selectName returns: 0 for "host", 1 for "archtics", and
     * -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("host", "archtics")

    private val externalHostResponseAdapter: JsonAdapter<ExternalHostResponse> =
        moshi.adapter(ExternalHostResponse::class.java, emptySet(), "host")

    private val externalArchticsResponseAdapter: JsonAdapter<ExternalArchticsResponse> =
        moshi.adapter(ExternalArchticsResponse::class.java, emptySet(), "archtics")

    override fun fromJson(reader: JsonReader): ExternalExchangeResponse {
        var host: ExternalHostResponse? = null
        var archtics: ExternalArchticsResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws at once. A repeated key overwrites the earlier
                // value, so the last occurrence wins.
                0 -> host = externalHostResponseAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("host", "host", reader)
                1 -> archtics = externalArchticsResponseAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("archtics", "archtics", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are reported only after endObject, so the whole object has already been
        // consumed when missingProperty throws.
        return ExternalExchangeResponse(
            host = host ?: throw Util.missingProperty("host", "host", reader),
            archtics = archtics ?: throw Util.missingProperty("archtics", "archtics", reader)
        )
    }

    /**
     * Null input throws rather than writing JSON null; nullable values need the nullSafe wrapper.
     */
    override fun toJson(writer: JsonWriter, value_: ExternalExchangeResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("host")
        externalHostResponseAdapter.toJson(writer, value_.host)
        writer.name("archtics")
        externalArchticsResponseAdapter.toJson(writer, value_.archtics)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(46) {
            append("GeneratedJsonAdapter(")
            append("ExternalExchangeResponse")
            append(')')
        }
    }
}
