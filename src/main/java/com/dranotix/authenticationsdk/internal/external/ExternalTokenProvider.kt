/*
 * Contract for renewing an external token, with the outcome reported through exactly one of two
 * callbacks.
 */
package com.dranotix.authenticationsdk.internal.external

interface ExternalTokenProvider {
    suspend fun refresh(oldExternalToken: String?, success: (newExternalToken: String) -> Unit, failure: (responseCode: Int?, message: String?) -> Unit)
}
