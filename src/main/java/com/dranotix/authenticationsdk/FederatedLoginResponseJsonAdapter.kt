/*
 * Converts FederatedLoginResponse to and from JSON with Moshi. fromJson walks one JSON object,
 * matches each key against a fixed name table and passes its value to the shared String or Long
 * adapter, then requires all three fields before building the response. toJson writes the same
 * three keys back in a fixed order. The Kotlin property expiresAt is read from and written to the
 * key "expires_in".
 */
package com.dranotix.authenticationsdk

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil

@Suppress("DEPRECATION", "unused", "RemoveExplicitTypeArguments", "FunctionName")
internal class FederatedLoginResponseJsonAdapter(moshi: Moshi) : JsonAdapter<FederatedLoginResponse>() {
  /**
   * The order of these names fixes the indices selectName returns (0 access_token, 1
   * refresh_token, 2 expires_in), so reordering them means changing the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("access_token", "refresh_token",
      "expires_in")

  /**
   * A single String adapter serves both token fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "accessToken")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java,
      emptySet(), "expiresAt")

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("FederatedLoginResponse").append(')')
  }

  /**
   * Each local stays null until its key is seen. An explicit JSON null fails at once with
   * unexpectedNull, while a key that is absent fails only after the object closes, with
   * missingProperty. A repeated key overwrites the earlier value. For example,
   * {"access_token":"a","refresh_token":"b","expires_in":3600,"x":1} skips "x" and yields
   * expiresAt 3600.
   */
  override fun fromJson(reader: JsonReader): FederatedLoginResponse {
    var accessToken: String? = null
    var refreshToken: String? = null
    var expiresAt: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val result = stringAdapter.fromJson(reader)
          if (result == null) {
            throw JsonUtil.unexpectedNull("accessToken", "access_token", reader)
          } else {
            accessToken = result
          }
        }
        1 -> {
          val result = stringAdapter.fromJson(reader)
          if (result == null) {
            throw JsonUtil.unexpectedNull("refreshToken", "refresh_token", reader)
          } else {
            refreshToken = result
          }
        }
        2 -> {
          val result = longAdapter.fromJson(reader)
          if (result == null) {
            throw JsonUtil.unexpectedNull("expiresAt", "expires_in", reader)
          } else {
            expiresAt = result
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value must be consumed, or the reader would stay positioned
          // mid-entry and the loop would misread the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // These checks run after endObject, so they see every key the object held.
    if (accessToken == null) {
      throw JsonUtil.missingProperty("accessToken", "access_token", reader)
    }
    if (refreshToken == null) {
      throw JsonUtil.missingProperty("refreshToken", "refresh_token", reader)
    }
    if (expiresAt == null) {
      throw JsonUtil.missingProperty("expiresAt", "expires_in", reader)
    }
    return FederatedLoginResponse(
        accessToken = accessToken,
        refreshToken = refreshToken,
        expiresAt = expiresAt)
  }

  /**
   * A null value throws here; writing nullable values needs the nullSafe() wrapper.
   */
  override fun toJson(writer: JsonWriter, value_: FederatedLoginResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as the options table, with expiresAt emitted under
    // "expires_in".
    writer.beginObject()
    writer.name("access_token")
    stringAdapter.toJson(writer, value_.accessToken)
    writer.name("refresh_token")
    stringAdapter.toJson(writer, value_.refreshToken)
    writer.name("expires_in")
    longAdapter.toJson(writer, value_.expiresAt)
    writer.endObject()
  }
}
