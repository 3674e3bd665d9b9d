/*
 * Declares a suspending lookup of member info by member id that returns either an error or the
 * info.
 */
package com.dranotix.authenticationsdk.internal.userDetails.domain

import com.dranotix.authenticationsdk.Either
import com.dranotix.authenticationsdk.Error
import com.dranotix.authenticationsdk.TMMemberInfo

interface UserDetailsFetcher {
    suspend fun fetch(memberId: String): Either<Error, TMMemberInfo>
}
