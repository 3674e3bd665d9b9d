/*
 * Converts ServerErrorResponse to and from JSON using Moshi's streaming reader and writer.
 * fromJson collects fields by name into nullable locals and skips unknown names. It builds the
 * object only after the whole JSON object has been consumed. toJson writes all four fields in a
 * fixed order.
 */
package com.dranotix.authenticationsdk.internal.external

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JsonAdapter for [ServerErrorResponse].
 */
public class ServerErrorResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ServerErrorResponse>() {
  /**
   * Indices match the branches in fromJson: 0 is responseCode, 1 is errorType, 2 is message and 3
   * is errorCode.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("responseCode", "errorType",
      "message", "errorCode")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "responseCode")

  /**
   * Reused for both errorType and message, since both accept JSON null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "errorType")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "errorCode")

  override fun fromJson(reader: JsonReader): ServerErrorResponse {
    // Locals start as null, and a repeated name overwrites the value read earlier.
    var responseCode: Int? = null
    var errorType: String? = null
    var message: String? = null
    var errorCode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a required field fails here, before the missing-field check
        // runs.
        0 -> responseCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "responseCode", "responseCode", reader)
        1 -> errorType = nullableStringAdapter.fromJson(reader)
        2 -> message = nullableStringAdapter.fromJson(reader)
        3 -> errorCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errorCode",
            "errorCode", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value keeps the reader positioned at the next name, so
          // the loop stays aligned.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required fields absent from the input throw missingProperty, while absent optional fields
    // stay null.
    return ServerErrorResponse(
        responseCode = responseCode ?: throw Util.missingProperty("responseCode",
            "responseCode", reader),
        errorType = errorType,
        message = message,
        errorCode = errorCode ?: throw Util.missingProperty("errorCode", "errorCode", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ServerErrorResponse?) {
    // A null object is rejected rather than written, so callers must wrap this adapter with
    // nullSafe to allow it.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("responseCode")
    intAdapter.toJson(writer, value_.responseCode)
    writer.name("errorType")
    nullableStringAdapter.toJson(writer, value_.errorType)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("errorCode")
    stringAdapter.toJson(writer, value_.errorCode)
    writer.endObject()
  }

  /**
   * The capacity 41 only pre-sizes the builder for this fixed label.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ServerErrorResponse").append(')') }
}
