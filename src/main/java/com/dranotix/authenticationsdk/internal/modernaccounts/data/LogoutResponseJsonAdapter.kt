/*
 * Converts LogoutResponse to and from a JSON object with Moshi. Each field goes through a nullable
 * String or Int adapter, and both adapters are fetched once from the Moshi instance at
 * construction. Reading walks the object's keys and fills whichever known fields appear, so absent
 * keys and null values both leave nulls. Writing always emits both keys, writing null for any
 * field that is null.
 */
package com.dranotix.authenticationsdk.internal.modernaccounts.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused")
public class LogoutResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LogoutResponse>() {
  /**
   * The order here sets the numbers selectName returns in fromJson: 0 for statusCode, 1 for
   * statusCodeValue.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("statusCode", "statusCodeValue")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(),
      "statusCode")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "statusCodeValue")

  public override fun toString(): String {
    val sb=StringBuilder(36)
    sb.append("GeneratedJsonAdapter(").append("LogoutResponse").append(')')
    return sb.toString()
  }

  public override fun fromJson(reader: JsonReader): LogoutResponse {
    var statusCode: String? = null
    var statusCodeValue: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> statusCode = nullableStringAdapter.fromJson(reader)
        1 -> statusCodeValue = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are not errors here, so a body of {} yields LogoutResponse(null, null).
    return LogoutResponse(
        statusCode = statusCode,
        statusCodeValue = statusCodeValue,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: LogoutResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("statusCode")
    nullableStringAdapter.toJson(writer, value_.statusCode)
    writer.name("statusCodeValue")
    nullableIntAdapter.toJson(writer, value_.statusCodeValue)
    writer.endObject()
  }
}
