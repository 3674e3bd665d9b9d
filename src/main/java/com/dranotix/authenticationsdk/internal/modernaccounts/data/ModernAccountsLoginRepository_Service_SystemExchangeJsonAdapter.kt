/*
 * Moshi adapter that turns a JSON object with five string properties into a
 * ModernAccountsLoginRepository.Service.SystemExchange and writes one back out. fromJson reads
 * each key, matches it against a fixed name table by index and puts the value into a local, then
 * builds the object once the whole JSON object has been read. toJson writes the same five keys in
 * a fixed order. One String adapter, created in the constructor, handles every value in both
 * directions.
 */
package com.dranotix.authenticationsdk.internal.modernaccounts.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

@Suppress("UNUSED_ANONYMOUS_PARAMETER")
public class ModernAccountsLoginRepository_Service_SystemExchangeJsonAdapter(moshi:
    Moshi) : JsonAdapter<ModernAccountsLoginRepository.Service.SystemExchange>() {
  /**
   * selectName returns a name's position in this table, so the branches 0 to 4 in fromJson depend
   * on this order and must change with it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("sourceToken", "sourceClientId",
      "destinationClientId", "destinationSystem", "sourceSystem")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "sourceToken")

  public override fun fromJson(reader: JsonReader):
      ModernAccountsLoginRepository.Service.SystemExchange {
    // Each local stays null until its key is read, so a null left after the loop means the key was
    // absent and is reported by missingProperty, not unexpectedNull.
    var sourceToken: String? = null
    var sourceClientId: String? = null
    var destinationClientId: String? = null
    var destinationSystem: String? = null
    var sourceSystem: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown names give -1; if a key repeats, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        // An explicit JSON null fails here at once, for example {"sourceToken": null} throws even
        // if the other four keys are valid.
        0 -> sourceToken = stringAdapter.fromJson(reader) ?: throw unexpectedNull("sourceToken",
            "sourceToken", reader)
        1 -> sourceClientId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("sourceClientId",
            "sourceClientId", reader)
        2 -> destinationClientId = stringAdapter.fromJson(reader) ?:
            throw unexpectedNull("destinationClientId", "destinationClientId", reader)
        3 -> destinationSystem = stringAdapter.fromJson(reader) ?:
            throw unexpectedNull("destinationSystem", "destinationSystem", reader)
        4 -> sourceSystem = stringAdapter.fromJson(reader) ?: throw unexpectedNull("sourceSystem",
            "sourceSystem", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the whole value, even a nested object or array, leaves the reader at the next
          // name so the loop can go on.
          reader.skipValue()
        }
      }
    }
    // endObject has to come after the loop has read every name, or the reader would be left inside
    // the object.
    reader.endObject()
    // The checks run in argument order, so if both sourceToken and sourceSystem are missing, only
    // sourceToken is reported.
    return ModernAccountsLoginRepository.Service.SystemExchange(
        sourceToken = sourceToken ?: throw missingProperty("sourceToken", "sourceToken", reader),
        sourceClientId = sourceClientId ?: throw missingProperty("sourceClientId",
            "sourceClientId", reader),
        destinationClientId = destinationClientId ?:
            throw missingProperty("destinationClientId", "destinationClientId", reader),
        destinationSystem = destinationSystem ?: throw missingProperty("destinationSystem",
            "destinationSystem", reader),
        sourceSystem = sourceSystem ?: throw missingProperty("sourceSystem", "sourceSystem",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter,
      value: ModernAccountsLoginRepository.Service.SystemExchange?) {
    // A null value is rejected here, not written as JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sourceToken")
    stringAdapter.toJson(writer, value.sourceToken)
    writer.name("sourceClientId")
    stringAdapter.toJson(writer, value.sourceClientId)
    writer.name("destinationClientId")
    stringAdapter.toJson(writer, value.destinationClientId)
    writer.name("destinationSystem")
    stringAdapter.toJson(writer, value.destinationSystem)
    writer.name("sourceSystem")
    stringAdapter.toJson(writer, value.sourceSystem)
    writer.endObject()
  }

  public override fun toString(): String = buildString(74) {
      append("GeneratedJsonAdapter(").append("ModernAccountsLoginRepository.Service.SystemExchange").append(')')
  }
}
