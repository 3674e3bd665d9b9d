package com.dranotix.authenticationsdk.internal.external

internal interface ExternalTokenProvider {
    /**
     * Results come back through the callbacks; failure carries the cause plus an optional message.
     */
    suspend fun refresh(oldExternalToken: String, success: (tmAuthToken: TMAuthToken) -> Unit, failure: (Throwable, String?) -> Unit)
}
