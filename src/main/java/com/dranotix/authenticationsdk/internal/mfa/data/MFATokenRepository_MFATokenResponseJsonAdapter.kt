/*
 * Converts MFATokenResponse to and from JSON with Moshi, matching only the clientToken key and
 * passing its value to Moshi's String adapter.
 */
package com.dranotix.authenticationsdk.internal.mfa.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class MFATokenRepository_MFATokenResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MFATokenRepository.MFATokenResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("clientToken")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "clientToken")

  public override fun toString(): String = "GeneratedJsonAdapter(" +
      "MFATokenRepository.MFATokenResponse" + ")"

  public override fun fromJson(reader: JsonReader): MFATokenRepository.MFATokenResponse  {
    var clientToken: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for clientToken and -1 for any other key, which is skipped along with
      // its value. A repeated clientToken key overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> clientToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "clientToken", "clientToken", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A null clientToken value throws inside the loop and an absent key throws here, so every
    // object built holds a non-null token.
    return MFATokenRepository.MFATokenResponse(
        clientToken = clientToken ?: throw Util.missingProperty("clientToken", "clientToken",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: MFATokenRepository.MFATokenResponse?):
      Unit {
    // A null value is rejected instead of being written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("clientToken")
    stringAdapter.toJson(writer, value_.clientToken)
    writer.endObject()
  }
}
