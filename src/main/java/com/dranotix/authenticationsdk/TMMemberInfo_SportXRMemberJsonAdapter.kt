/*
 * Reads and writes TMMemberInfo.SportXRMember as a JSON object with camelCase keys, and Moshi's
 * String adapter handles all seven values. Unlike the other member adapters, it keeps no mask and
 * no reflective constructor: every field is passed to the constructor on each read.
 */
package com.dranotix.authenticationsdk

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Moshi JSON adapter for [TMMemberInfo.SportXRMember].
 */
internal class TMMemberInfo_SportXRMemberJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TMMemberInfo.SportXRMember>() {
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("TMMemberInfo.SportXRMember").append(')') }

  /**
   * Positions match the when branches in fromJson; the key id fills memberId in both directions.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "firstName", "lastName",
      "phone", "email", "postalCode", "country")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "memberId")

  override fun fromJson(reader: JsonReader): TMMemberInfo.SportXRMember {
    var memberId: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var phone: String? = null
    var email: String? = null
    var postalCode: String? = null
    var country: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> memberId = nullableStringAdapter.fromJson(reader)
        1 -> firstName = nullableStringAdapter.fromJson(reader)
        2 -> lastName = nullableStringAdapter.fromJson(reader)
        3 -> phone = nullableStringAdapter.fromJson(reader)
        4 -> email = nullableStringAdapter.fromJson(reader)
        5 -> postalCode = nullableStringAdapter.fromJson(reader)
        6 -> country = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys and their values are skipped; a repeated known key keeps the last value.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every parameter is passed explicitly, so a missing key and a JSON null both end up as null,
    // and no default declared on the class is used here.
    return TMMemberInfo.SportXRMember(
      memberId = memberId,
      firstName = firstName,
      lastName = lastName,
      phone = phone,
      email = email,
      postalCode = postalCode,
      country = country,
    )
  }

  override fun toJson(writer: JsonWriter, value_: TMMemberInfo.SportXRMember?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All seven keys are written in a fixed order; whether null values appear depends on the
    // writer's serializeNulls setting.
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.memberId)
    writer.name("firstName")
    nullableStringAdapter.toJson(writer, value_.firstName)
    writer.name("lastName")
    nullableStringAdapter.toJson(writer, value_.lastName)
    writer.name("phone")
    nullableStringAdapter.toJson(writer, value_.phone)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value_.email)
    writer.name("postalCode")
    nullableStringAdapter.toJson(writer, value_.postalCode)
    writer.name("country")
    nullableStringAdapter.toJson(writer, value_.country)
    writer.endObject()
  }
}
