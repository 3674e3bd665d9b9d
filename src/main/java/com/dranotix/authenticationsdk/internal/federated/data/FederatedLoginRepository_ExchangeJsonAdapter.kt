/*
 * Reads and writes FederatedLoginRepository.Exchange as a JSON object with the string fields
 * username, password and service through Moshi. fromJson matches each name against a fixed Options
 * table and keeps every value in a nullable local. It builds the Exchange only after endObject,
 * once all three are present. toJson writes the same three names in fixed order.
 */
package com.dranotix.authenticationsdk.internal.federated.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class FederatedLoginRepository_ExchangeJsonAdapter(moshi: Moshi) : JsonAdapter<FederatedLoginRepository.Exchange>() {
    /**
     * The index of each name here drives the when in fromJson: 0 is username, 1 is password, 2 is
     * service, and -1 is any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("username", "password", "service")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "username")


    override fun fromJson(reader: JsonReader): FederatedLoginRepository.Exchange {
        var username: String? = null
        var password: String? = null
        var service: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a known field throws at once rather than being treated
                // as absent.
                0 -> username = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("username", "username", reader)
                1 -> password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password", "password", reader)
                2 -> service = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("service", "service", reader)
                -1 -> {
                    // Unknown keys are skipped along with their values, so extra fields in the
                    // object do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A field absent from the object throws here, and a repeated key keeps the last value
        // read.
        return FederatedLoginRepository.Exchange(
            username ?: throw Util.missingProperty("username", "username", reader),
            password ?: throw Util.missingProperty("password", "password", reader),
            service ?: throw Util.missingProperty("service", "service", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: FederatedLoginRepository.Exchange?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("username")
        stringAdapter.toJson(writer, value_.username)
        writer.name("password")
        stringAdapter.toJson(writer, value_.password)
        writer.name("service")
        stringAdapter.toJson(writer, value_.service)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(FederatedLoginRepository.Exchange)"
}
