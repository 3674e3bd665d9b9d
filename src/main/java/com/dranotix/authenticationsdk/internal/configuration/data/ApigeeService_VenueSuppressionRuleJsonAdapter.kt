/*
 * Reads and writes the Moshi JSON form of VenueSuppressionRule, in which ruleIdentifier is
 * required and appName, appURL and venueIds are optional. Two JSON names differ from the Kotlin
 * properties: appURL fills appUrl, and venueIds fills venueDiscoveryIds. The nested venueIds
 * object is handled by the VenueIds adapter.
 */
package com.dranotix.authenticationsdk.internal.configuration.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.dranotix.authenticationsdk.internal.configuration.data.ApigeeService.VenueIds
import com.dranotix.authenticationsdk.internal.configuration.data.ApigeeService.VenueSuppressionRule
import com.squareup.moshi.internal.Util as JsonUtil

internal class ApigeeService_VenueSuppressionRuleJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VenueSuppressionRule>() {
  /**
   * Each name's position here is the index that selectName returns, and the when branches in
   * fromJson depend on that order. Reordering this list without changing those branches would swap
   * fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ruleIdentifier", "appName",
      "appURL", "venueIds")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "ruleIdentifier")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "appName")

  private val nullableVenueIdsAdapter: JsonAdapter<VenueIds?> =
      moshi.adapter(VenueIds::class.java, emptySet(), "venueDiscoveryIds")

  override fun toString(): String = "GeneratedJsonAdapter(" + "ApigeeService.VenueSuppressionRule" + ")"

  override fun fromJson(reader: JsonReader): VenueSuppressionRule {
    var ruleIdentifier: String? = null
    var appName: String? = null
    var appURL: String? = null
    var venueDiscoveryIds: VenueIds? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for ruleIdentifier fails here at once, while a missing key is
        // caught only after the loop.
        0 -> ruleIdentifier = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("ruleIdentifier",
            "ruleIdentifier", reader)
        1 -> appName = nullableStringAdapter.fromJson(reader)
        2 -> appURL = nullableStringAdapter.fromJson(reader)
        3 -> venueDiscoveryIds = nullableVenueIdsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"appName":"x"} reaches here with ruleIdentifier null and throws, whereas
    // {"ruleIdentifier":"r1"} returns a rule with the other three fields null. A key repeated in
    // the input keeps its last value.
    if (ruleIdentifier == null) {
      throw JsonUtil.missingProperty("ruleIdentifier", "ruleIdentifier", reader)
    }
    return VenueSuppressionRule(
        ruleIdentifier = ruleIdentifier,
        appName = appName,
        appUrl = appURL,
        venueDiscoveryIds = venueDiscoveryIds
    )
  }

  override fun toJson(writer: JsonWriter, value_: VenueSuppressionRule?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ruleIdentifier")
    stringAdapter.toJson(writer, value_.ruleIdentifier)
    writer.name("appName")
    nullableStringAdapter.toJson(writer, value_.appName)
    writer.name("appURL")
    nullableStringAdapter.toJson(writer, value_.appUrl)
    // Writes the nested ids under the JSON name venueIds, not the property name, so the output
    // matches what fromJson reads.
    writer.name("venueIds")
    nullableVenueIdsAdapter.toJson(writer, value_.venueDiscoveryIds)
    writer.endObject()
  }
}
