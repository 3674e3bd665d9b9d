/*
 * Reads and writes the Moshi JSON form of VenueIds, an object with one optional discovery field
 * holding a list of strings. The reader passes that field to a list adapter built from the shared
 * Moshi instance and skips every other name, so extra keys in the input are ignored.
 */
package com.dranotix.authenticationsdk.internal.configuration.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.dranotix.authenticationsdk.internal.configuration.data.ApigeeService.VenueIds

internal class ApigeeService_VenueIdsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VenueIds>() {
  /**
   * selectName returns index 0 for the discovery key and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("discovery")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "discovery")

  override fun toString(): String = "GeneratedJsonAdapter(" + "ApigeeService.VenueIds" + ")"

  override fun fromJson(reader: JsonReader): VenueIds {
    // Stays null when the key is absent or its value is JSON null, so {} yields VenueIds(discovery
    // = null).
    var discovery: List<String>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> discovery = nullableListOfStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return VenueIds(
        discovery = discovery
    )
  }

  override fun toJson(writer: JsonWriter, value_: VenueIds?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("discovery")
    nullableListOfStringAdapter.toJson(writer, value_.discovery)
    writer.endObject()
  }
}
