/*
 * Asks MFAVerificationRepository whether a token is valid for an API key and member, and returns
 * that Boolean. On false, it writes null through AuthRepository before returning.
 */
package com.dranotix.authenticationsdk.internal.mfa.domain

import com.dranotix.authenticationsdk.internal.login.data.AuthRepository
import com.dranotix.authenticationsdk.internal.mfa.data.MFAVerificationRepository
import javax.inject.Inject

class MFATokenVerifier @Inject constructor(
    private val verificationRepository: MFAVerificationRepository,
    private val authRepository: AuthRepository,
) {
    suspend fun verifyMFAToken(apiKey: String, mfaToken: String, memberId: String): Boolean {
        // If this call throws, the exception propagates and nothing is cleared.
        val result = verificationRepository.verifyMFAToken(apiKey, mfaToken, memberId)
        if (!result) {
            // clear the stored device-verified token once it fails verification
            authRepository.saveDeviceVerifiedMFAToken(apiKey, null)
        }
        return result
    }
}
