/*
 * Small conversions for byte data: a UUID to its 16 big-endian bytes, a SHA-256 digest, and Base64
 * or URL-safe Base64 text without padding.
 */
package com.dranotix.authenticationsdk.internal.newarchitecture.util

import java.nio.ByteBuffer
import java.security.MessageDigest
import java.util.Base64
import java.util.UUID

internal fun UUID.fromUUID(): ByteArray =
  ByteBuffer.wrap(ByteArray(16)).apply {
    putLong(mostSignificantBits)
    putLong(leastSignificantBits)
  }.array()

internal fun ByteArray.sha256(): ByteArray = MessageDigest.getInstance("SHA-256").digest(this)

internal fun ByteArray.toBase64Url(): String = Base64.getUrlEncoder().withoutPadding().encodeToString(this)

internal fun ByteArray.toBase64(): String = Base64.getEncoder().withoutPadding().encodeToString(this)

/**
 * Malformed input gives null instead of the decoder's IllegalArgumentException.
 */
internal fun String.fromBase64Url(): ByteArray? =
  try {
    Base64.getUrlDecoder().decode(this)
  } catch (e: IllegalArgumentException) {
    null
  }
