/*
 * Reads and writes TMMemberInfo.HostMember as a JSON object with snake_case keys, passing each
 * value to Moshi's string or boolean adapter. fromJson collects keys in any order into locals and
 * records in mask0 whether do_not_sell was present. It then builds the object either directly or
 * through a defaults-aware constructor found by reflection and cached in constructorRef. toJson
 * writes all eight keys in a fixed order.
 */
package com.dranotix.authenticationsdk

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil
import java.lang.reflect.Constructor

/**
 * Moshi JSON adapter for [TMMemberInfo.HostMember].
 */
public class TMMemberInfo_HostMemberJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TMMemberInfo.HostMember>() {
  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("TMMemberInfo.HostMember").append(')')
  }

  /**
   * selectName returns a key's index in this list, so this order must match the when branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("member_id", "first_name",
      "last_name", "preferred_lang", "email", "phone", "do_not_sell", "global_user_id")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "memberId")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "doNotSell")

  /**
   * Holds the reflectively found constructor after its first use; two threads racing on the first
   * lookup just store equal constructors.
   */
  @Volatile
  private var constructorRef: Constructor<TMMemberInfo.HostMember>? = null

  public override fun fromJson(reader: JsonReader): TMMemberInfo.HostMember {
    var memberId: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var preferredLang: String? = null
    var email: String? = null
    var phone: String? = null
    var doNotSell: Boolean? = false
    var globalUserId: String? = null
    // All bits start set; each bit is a parameter position, and a cleared bit tells the
    // constructor that the JSON supplied that value instead of the default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> memberId = nullableStringAdapter.fromJson(reader)
        1 -> firstName = nullableStringAdapter.fromJson(reader)
        2 -> lastName = nullableStringAdapter.fromJson(reader)
        3 -> preferredLang = nullableStringAdapter.fromJson(reader)
        4 -> email = nullableStringAdapter.fromJson(reader)
        5 -> phone = nullableStringAdapter.fromJson(reader)
        6 -> {
          doNotSell = booleanAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("doNotSell",
              "do_not_sell", reader)
          // Clears bit 6 (0x40), the position of doNotSell among the constructor parameters.
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> globalUserId = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // True only when do_not_sell was read, leaving -1 with just bit 6 cleared; then every value is
    // known and the plain constructor is used.
    if (mask0 == 0xffffffbf.toInt()) {
      return TMMemberInfo.HostMember(
        memberId = memberId,
        firstName = firstName,
        lastName = lastName,
        preferredLang = preferredLang,
        email = email,
        phone = phone,
        doNotSell = doNotSell!!,
        globalUserId = globalUserId,
      )
    } else {
      @Suppress("UNCHECKED_CAST") val localConstructor:
          Constructor<TMMemberInfo.HostMember> = this.constructorRef ?:
          TMMemberInfo.HostMember::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Boolean::class.javaPrimitiveType, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, JsonUtil.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // The extra String slot after globalUserId gets null and its mask bit stays set, as does bit
      // 6 when do_not_sell was absent, so the class defaults replace those arguments, including
      // the placeholder false.
      return localConstructor.newInstance(
        memberId,
        firstName,
        lastName,
        preferredLang,
        email,
        phone,
        doNotSell,
        globalUserId,
        null,
        mask0,
        /* DefaultConstructorMarker */ null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: TMMemberInfo.HostMember?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All keys are written, nulls included; whether null values appear in the output depends on
    // the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("member_id")
    nullableStringAdapter.toJson(writer, value_.memberId)
    writer.name("first_name")
    nullableStringAdapter.toJson(writer, value_.firstName)
    writer.name("last_name")
    nullableStringAdapter.toJson(writer, value_.lastName)
    writer.name("preferred_lang")
    nullableStringAdapter.toJson(writer, value_.preferredLang)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value_.email)
    writer.name("phone")
    nullableStringAdapter.toJson(writer, value_.phone)
    writer.name("do_not_sell")
    booleanAdapter.toJson(writer, value_.doNotSell)
    writer.name("global_user_id")
    nullableStringAdapter.toJson(writer, value_.globalUserId)
    writer.endObject()
  }
}
