/*
 * Thin pass-through: forwards language and member id to MFATokenRepository.fetchToken and returns
 * its result unchanged.
 */
package com.dranotix.authenticationsdk.internal.mfa.domain

import com.dranotix.authenticationsdk.internal.mfa.data.MFATokenRepository
import javax.inject.Inject

class MFATokenFetcher @Inject constructor(private val repository: MFATokenRepository) {
    suspend fun fetchToken(language: String, memberId: String) =
        repository.fetchToken(language, memberId)
}
