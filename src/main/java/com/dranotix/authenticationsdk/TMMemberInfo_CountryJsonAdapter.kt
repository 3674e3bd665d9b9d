/*
 * Maps a TMMemberInfo.Country to and from a JSON object with the keys "country_id" and "name".
 * Both keys are read and written through one String adapter whose results may be null.
 */
package com.dranotix.authenticationsdk

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.dranotix.authenticationsdk.TMMemberInfo.Country

class TMMemberInfo_CountryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Country>() {
    private val options: JsonReader.Options = JsonReader.Options.of("country_id",
            "name")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "countryId")

    /**
     * Both fields start null and stay null when their key is absent, so {} gives a Country with
     * null countryId and name. Unknown keys are skipped, and a repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): Country {
        var countryId: String? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> countryId = nullableStringAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Country(
                countryId = countryId,
                name = name
        )
    }

    /**
     * Both keys are always written, and a null field is handed to the string adapter rather than
     * skipped here.
     */
    override fun toJson(writer: JsonWriter, value_: Country?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("country_id")
        nullableStringAdapter.toJson(writer, value_.countryId)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }

    /**
     * 42 = 21 for "GeneratedJsonAdapter(" + 20 for "TMMemberInfo.Country" + 1 for ')'.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("TMMemberInfo.Country").append(')')
    }
}
