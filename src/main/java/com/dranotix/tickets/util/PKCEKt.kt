/*
 * Makes a code verifier from 64 secure random bytes, Base64url-encoded without padding or line
 * breaks, which gives 86 characters.
 */
package com.dranotix.tickets.util

import android.util.Base64
import java.security.SecureRandom

fun generateCodeVerifier(): String {
        val secureRandom = SecureRandom()
        val bytes = ByteArray(64)
        secureRandom.nextBytes(bytes)
        return Base64.encodeToString(bytes, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
    }
