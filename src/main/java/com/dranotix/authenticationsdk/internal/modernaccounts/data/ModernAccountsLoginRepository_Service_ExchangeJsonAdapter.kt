/*
 * Converts Service.Exchange to and from a JSON object with Moshi, using one non-null String
 * adapter for both fields. Reading accepts the keys in any order and skips unknown ones, then
 * builds the Exchange. Unlike the logout adapter, both keys are required, and neither may hold
 * JSON null.
 */
package com.dranotix.authenticationsdk.internal.modernaccounts.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
public class ModernAccountsLoginRepository_Service_ExchangeJsonAdapter(moshi: Moshi) :
  JsonAdapter<ModernAccountsLoginRepository.Service.Exchange>() {
  /**
   * The position of each name fixes what selectName returns: 0 for authorizationCode, 1 for
   * redirectUri, and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("authorizationCode", "redirectUri")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "authorizationCode")

  public override fun toString(): String = buildString(68) {
      append("GeneratedJsonAdapter(").append("ModernAccountsLoginRepository.Service.Exchange")
      append(')')
    }

  public override fun fromJson(reader: JsonReader): ModernAccountsLoginRepository.Service.Exchange {
    var authorizationCode: String? = null

    var redirectUri: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null value fails at once with a JsonDataException naming the key, rather
        // than being treated like an absent key.
        0 -> authorizationCode = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("authorizationCode", "authorizationCode", reader)
        1 -> redirectUri = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("redirectUri", "redirectUri", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Presence is checked only after the whole object is read, so {"redirectUri":"x"} fails here
    // because authorizationCode is missing.
    return ModernAccountsLoginRepository.Service.Exchange(
        authorizationCode = authorizationCode ?: throw
            Util.missingProperty("authorizationCode", "authorizationCode", reader),
        redirectUri = redirectUri ?: throw Util.missingProperty("redirectUri", "redirectUri",
            reader),
    )
  }

  public override fun toJson(writer: JsonWriter,
      value_: ModernAccountsLoginRepository.Service.Exchange?) {
    // Null input is rejected, so this adapter writes only a present Exchange, and it always emits
    // both keys.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("authorizationCode")
    stringAdapter.toJson(writer, value_.authorizationCode)
    writer.name("redirectUri")
    stringAdapter.toJson(writer, value_.redirectUri)
    writer.endObject()
  }
}
