/*
 * Reads and writes TMMemberInfo.MfxMember as a JSON object of fifteen nullable fields, using
 * Moshi's Int, String, Boolean and Long adapters. fromJson clears one bit of mask0 for every known
 * key it meets. Only when all fifteen keys appeared does it call the plain constructor; otherwise
 * it passes the mask to a defaults-aware constructor found by reflection and cached in
 * constructorRef. toJson writes the same fifteen keys in a fixed order, and both directions map
 * given_name to firstName.
 */
package com.dranotix.authenticationsdk

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil
import java.lang.reflect.Constructor

/**
 * Moshi JSON adapter for [TMMemberInfo.MfxMember].
 */
internal class TMMemberInfo_MfxMemberJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TMMemberInfo.MfxMember>() {
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("TMMemberInfo.MfxMember").append(')') }

  /**
   * A key's index in this list is what selectName returns and also the mask bit its branch clears,
   * from 0 for sub to 14 for system_user_id.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("sub", "hmac_user_id", "email",
      "email_verified", "phone_number", "phone_number_verified", "country_code", "postal_code",
      "given_name", "family_name", "do_not_sell", "updated_at", "locale", "global_user_id",
      "system_user_id")

  /**
   * Uses the boxed Integer type so a JSON null reads as null; the Boolean and Long adapters below
   * do the same.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "sub")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "hmacUserId")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "emailVerified")

  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "updatedAt")

  /**
   * Cached after the first reflective lookup, so later partial objects skip
   * getDeclaredConstructor; concurrent first calls just store equal constructors.
   */
  @Volatile
  private var constructorRef: Constructor<TMMemberInfo.MfxMember>? = null

  override fun fromJson(reader: JsonReader): TMMemberInfo.MfxMember {
    var sub: Int? = null
    var hmacUserId: String? = null
    var email: String? = null
    var emailVerified: Boolean? = null
    var phoneNumber: String? = null
    var phoneNumberVerified: Boolean? = null
    var countryCode: String? = null
    var postalCode: String? = null
    var firstName: String? = null
    var familyName: String? = null
    var doNotSell: Boolean? = null
    var updatedAt: Long? = null
    var locale: String? = null
    var globalUserId: String? = null
    var systemUserId: String? = null
    // All bits start set, and each set bit tells the synthetic constructor to use the default for
    // that parameter position.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          sub = nullableIntAdapter.fromJson(reader)
          // The bit clears even when the value is JSON null, so an explicit null overrides the
          // class default while a missing key keeps it.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          hmacUserId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          email = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          emailVerified = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          phoneNumber = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          phoneNumberVerified = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          countryCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          postalCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          firstName = nullableStringAdapter.fromJson(reader)
          // Clears bit 8 (0x100): given_name fills firstName, the ninth parameter.
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          familyName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          doNotSell = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          updatedAt = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          locale = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          globalUserId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          systemUserId = nullableStringAdapter.fromJson(reader)
          // Bit 14 (0x4000) is the last field bit.
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are skipped with their whole value; a repeated known key overwrites the
          // earlier value.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffff8000 is -1 with the low fifteen bits cleared, meaning every key was present. If only
    // sub and email arrived, mask0 is 0xfffffffa (bits 0 and 2 cleared), and the other thirteen
    // fields take their defaults through the reflective path.
    if (mask0 == 0xffff8000.toInt()) {
      return TMMemberInfo.MfxMember(
        sub = sub,
        hmacUserId = hmacUserId,
        email = email,
        emailVerified = emailVerified,
        phoneNumber = phoneNumber,
        phoneNumberVerified = phoneNumberVerified,
        countryCode = countryCode,
        postalCode = postalCode,
        firstName = firstName,
        familyName = familyName,
        doNotSell = doNotSell,
        updatedAt = updatedAt,
        locale = locale,
        globalUserId = globalUserId,
        systemUserId = systemUserId,
      )
    } else {
      // The parameter list mirrors the synthetic constructor: the fifteen boxed or String field
      // types, then the Int mask and the default-constructor marker.
      @Suppress("UNCHECKED_CAST") val localConstructor:
          Constructor<TMMemberInfo.MfxMember> = this.constructorRef ?:
          TMMemberInfo.MfxMember::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          String::class.java, String::class.java, Boolean::class.javaObjectType, String::class.java,
          Boolean::class.javaObjectType, String::class.java, String::class.java, String::class.java,
          String::class.java, Boolean::class.javaObjectType, Long::class.javaObjectType,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          JsonUtil.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments whose mask bit is still set are placeholder nulls, and the constructor
      // substitutes defaults for them.
      return localConstructor.newInstance(
        sub,
        hmacUserId,
        email,
        emailVerified,
        phoneNumber,
        phoneNumberVerified,
        countryCode,
        postalCode,
        firstName,
        familyName,
        doNotSell,
        updatedAt,
        locale,
        globalUserId,
        systemUserId,
        mask0,
        /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Null input throws; wrap the adapter with nullSafe to write null. Null field values go through
   * the nullable adapters and appear only if the writer serializes nulls.
   */
  override fun toJson(writer: JsonWriter, value_: TMMemberInfo.MfxMember?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sub")
    nullableIntAdapter.toJson(writer, value_.sub)
    writer.name("hmac_user_id")
    nullableStringAdapter.toJson(writer, value_.hmacUserId)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value_.email)
    writer.name("email_verified")
    nullableBooleanAdapter.toJson(writer, value_.emailVerified)
    writer.name("phone_number")
    nullableStringAdapter.toJson(writer, value_.phoneNumber)
    writer.name("phone_number_verified")
    nullableBooleanAdapter.toJson(writer, value_.phoneNumberVerified)
    writer.name("country_code")
    nullableStringAdapter.toJson(writer, value_.countryCode)
    writer.name("postal_code")
    nullableStringAdapter.toJson(writer, value_.postalCode)
    writer.name("given_name")
    // firstName is written under given_name, matching how fromJson reads it.
    nullableStringAdapter.toJson(writer, value_.firstName)
    writer.name("family_name")
    nullableStringAdapter.toJson(writer, value_.familyName)
    writer.name("do_not_sell")
    nullableBooleanAdapter.toJson(writer, value_.doNotSell)
    writer.name("updated_at")
    nullableLongAdapter.toJson(writer, value_.updatedAt)
    writer.name("locale")
    nullableStringAdapter.toJson(writer, value_.locale)
    writer.name("global_user_id")
    nullableStringAdapter.toJson(writer, value_.globalUserId)
    writer.name("system_user_id")
    nullableStringAdapter.toJson(writer, value_.systemUserId)
    writer.endObject()
  }
}
