/*
 * Verifies a device MFA token for an API key and member, reporting a Boolean. NoImplementation
 * returns false for every input and ignores its arguments.
 */
package com.dranotix.authenticationsdk.internal.mfa.domain

import javax.inject.Inject

interface DeviceTokenVerifierWrapper {
    suspend fun getVerifiedMFAToken(
        apiKey: String,
        mfaToken: String,
        memberId: String,
    ): Boolean

    class NoImplementation @Inject constructor(): DeviceTokenVerifierWrapper {
        override suspend fun getVerifiedMFAToken(
            apiKey: String,
            mfaToken: String,
            memberId: String
        ): Boolean = false
    }
}
