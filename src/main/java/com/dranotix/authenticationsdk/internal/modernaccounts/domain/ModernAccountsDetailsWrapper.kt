/*
 * Fetches member details for modern accounts by building a fresh details component and delegating
 * to its user details fetcher. The configuration argument is not used; only memberId reaches the
 * fetcher, and its Either result is returned unchanged.
 */
package com.dranotix.authenticationsdk.internal.modernaccounts.domain

import com.dranotix.authenticationsdk.Either
import com.dranotix.authenticationsdk.Error
import com.dranotix.authenticationsdk.TMApigeeConfig
import com.dranotix.authenticationsdk.TMMemberInfo
import com.dranotix.authenticationsdk.internal.modernaccounts.di.ModernAccountsDetailsComponent
import com.dranotix.authenticationsdk.internal.userDetails.domain.UserDetailsWrapper
import javax.inject.Inject

class ModernAccountsDetailsWrapper @Inject constructor(
    private val modernAccountsDetailsComponent: ModernAccountsDetailsComponent.Builder
) : UserDetailsWrapper {
    override suspend fun fetchDetails(
        configuration: TMApigeeConfig,
        memberId: String
    ): Either<Error, TMMemberInfo> {
        return modernAccountsDetailsComponent.build().userDetailsFetcher().fetch(memberId)
    }
}
