/*
 * Turns widget error JSON into an MFAErrorType using its type field. Null, blank or unparsable
 * input, a missing or blank type, and unrecognised values all become Generic.
 */
package com.dranotix.authenticationsdk.internal.mfa.domain

import com.dranotix.authenticationsdk.MFAErrorType
import javax.inject.Inject
import org.json.JSONObject

class WebViewClientErrorHandler @Inject constructor() {
    fun onHandleError(errorData: String?): MFAErrorType {
        if (errorData.isNullOrBlank()) return MFAErrorType.Generic
        val json = runCatching {
            JSONObject(errorData)
        }.getOrNull() ?: return MFAErrorType.Generic
        // optString returns an empty string for an absent key, which the blank check turns into
        // Generic.
        val type = json.optString("type").takeIf { it.isNotBlank() } ?: return MFAErrorType.Generic
        // Matching is exact and case-sensitive; for example, "max_attempts_error" falls through to
        // Generic.
        return when (type) {
            "MAX_ATTEMPTS_ERROR" -> MFAErrorType.MaxAttemptsError
            "UNAUTHORIZED_USER_ERROR" -> MFAErrorType.UnauthorizedUserError
            else -> MFAErrorType.Generic
        }
    }
}
