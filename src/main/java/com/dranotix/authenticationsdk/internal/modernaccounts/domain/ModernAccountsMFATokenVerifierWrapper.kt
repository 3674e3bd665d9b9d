/*
 * Checks an MFA token by building a new MFA component on each call and passing the API key, token
 * and member ID to its verifier, returning its Boolean result.
 */
package com.dranotix.authenticationsdk.internal.modernaccounts.domain

import com.dranotix.authenticationsdk.internal.mfa.di.MFAComponent
import com.dranotix.authenticationsdk.internal.mfa.domain.DeviceTokenVerifierWrapper
import javax.inject.Inject

class ModernAccountsMFATokenVerifierWrapper @Inject constructor(
    private val mfaComponentBuilder: MFAComponent.Builder
) : DeviceTokenVerifierWrapper {
    override suspend fun getVerifiedMFAToken(apiKey: String, mfaToken: String, memberId: String): Boolean {
        return mfaComponentBuilder
            .build()
            .mfaTokenVerifier()
            .verifyMFAToken(apiKey, mfaToken, memberId)
    }
}
