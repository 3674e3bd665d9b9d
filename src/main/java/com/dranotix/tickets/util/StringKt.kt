/*
 * Encoding helpers for strings. Both work on the UTF-8 bytes and return single-line, unpadded
 * Base64.
 */
package com.dranotix.tickets.util

import android.util.Base64
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

@Throws(NoSuchAlgorithmException::class)
fun String.generateCodeChallenge(): String {
    val bytes = toByteArray(Charsets.UTF_8)
    val messageDigest = MessageDigest.getInstance("SHA-256")
    messageDigest.update(bytes)
    // Uses the URL-safe alphabet with no padding or line breaks, so the 32-byte SHA-256 digest
    // always becomes 43 characters.
    return Base64.encodeToString(messageDigest.digest(), Base64.NO_PADDING or Base64.URL_SAFE or Base64.NO_WRAP)
}

fun String.toBase64Encoded(): String = Base64.encodeToString(toByteArray(Charsets.UTF_8), Base64.NO_PADDING or Base64.NO_WRAP)
