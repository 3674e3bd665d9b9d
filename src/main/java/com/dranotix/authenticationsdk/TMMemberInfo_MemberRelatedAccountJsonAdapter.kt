/*
 * Reads and writes TMMemberInfo.MemberRelatedAccount as a JSON object, with nullable strings for
 * member_id and name and primitive booleans for is_current and is_default. fromJson clears a bit
 * in mask0 for each boolean it reads. If both are present it calls the plain constructor;
 * otherwise it uses a defaults-aware constructor that is looked up once by reflection and cached
 * in constructorRef.
 */
package com.dranotix.authenticationsdk

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil
import java.lang.reflect.Constructor

/**
 * Moshi JSON adapter for [TMMemberInfo.MemberRelatedAccount].
 */
public class TMMemberInfo_MemberRelatedAccountJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TMMemberInfo.MemberRelatedAccount>() {
  public override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("TMMemberInfo.MemberRelatedAccount").append(')') }

  private val options: JsonReader.Options = JsonReader.Options.of("member_id", "name", "is_current",
      "is_default")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "memberId")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isCurrent")

  @Volatile
  private var constructorRef: Constructor<TMMemberInfo.MemberRelatedAccount>? = null

  public override fun fromJson(reader: JsonReader): TMMemberInfo.MemberRelatedAccount {
    var memberId: String? = null
    var name: String? = null
    // The false is a placeholder: when is_current is absent its mask bit stays set and the
    // constructor default is used instead.
    var isCurrent: Boolean? = false
    var isDefault: Boolean? = false
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> memberId = nullableStringAdapter.fromJson(reader)
        1 -> name = nullableStringAdapter.fromJson(reader)
        2 -> {
          isCurrent = booleanAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("isCurrent",
              "is_current", reader)
          // Clears bit 2 (0x4), the parameter position of isCurrent; is_default below clears bit 3
          // (0x8).
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          // If the boolean adapter yields null, parsing fails with the exception from
          // unexpectedNull, which names both the property and the JSON key.
          isDefault = booleanAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("isDefault",
              "is_default", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are skipped along with their whole value, so extra fields do not make
          // parsing fail.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff3 is -1 with bits 2 and 3 cleared, meaning both booleans were read. With only
    // is_current present, mask0 is 0xfffffffb, the check fails, and isDefault takes its default
    // through the reflective constructor.
    if (mask0 == 0xfffffff3.toInt()) {
      return TMMemberInfo.MemberRelatedAccount(
        memberId = memberId,
        name = name,
        isCurrent = isCurrent!!,
        isDefault = isDefault!!,
      )
    } else {
      @Suppress("UNCHECKED_CAST") val localConstructor:
          Constructor<TMMemberInfo.MemberRelatedAccount> = this.constructorRef ?:
          TMMemberInfo.MemberRelatedAccount::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, JsonUtil.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
          it }
      // mask0 tells the constructor which Boolean arguments to replace with their defaults.
      return localConstructor.newInstance(
        memberId,
        name,
        isCurrent,
        isDefault,
        mask0,
        /* DefaultConstructorMarker */ null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: TMMemberInfo.MemberRelatedAccount?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("member_id")
    nullableStringAdapter.toJson(writer, value_.memberId)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("is_current")
    booleanAdapter.toJson(writer, value_.isCurrent)
    writer.name("is_default")
    booleanAdapter.toJson(writer, value_.isDefault)
    writer.endObject()
  }
}
