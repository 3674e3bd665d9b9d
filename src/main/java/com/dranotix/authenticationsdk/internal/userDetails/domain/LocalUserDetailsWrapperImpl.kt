/*
 * Reads two stored identifiers from the local user-details repository by fixed keys and returns
 * whatever getString yields for each, which may be null.
 */
package com.dranotix.authenticationsdk.internal.userDetails.domain

import com.dranotix.authenticationsdk.internal.userDetails.data.UserDetailsLocalRepository
import javax.inject.Inject

class LocalUserDetailsWrapperImpl @Inject constructor(private val repository: UserDetailsLocalRepository.Impl) :
    LocalUserDetailsWrapper {
    override fun getBID(): String? {
        return repository.getString("USER_DETAILS_BID")
    }

    override fun getSID(): String? {
        return repository.getString("USER_DETAILS_SID")
    }
}
