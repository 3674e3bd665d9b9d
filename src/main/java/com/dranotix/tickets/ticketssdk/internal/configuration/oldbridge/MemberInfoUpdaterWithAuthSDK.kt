/*
 * Fetches member details from the Auth SDK synchronously, blocking the calling thread on each
 * suspend call. A successful fetch by an explicit member id is remembered, and updateMemberDetails
 * later refreshes details using that remembered id.
 */
package com.dranotix.tickets.ticketssdk.internal.configuration.oldbridge

import com.dranotix.authenticationsdk.Either
import com.dranotix.authenticationsdk.TMAuthentication
import com.dranotix.authenticationsdk.TMMemberInfo
import com.dranotix.tickets.util.UnauthorizedException
import kotlinx.coroutines.runBlocking

/**
 * Fetches member details through the Auth SDK, blocking until the result is available.
 */
class MemberInfoUpdaterWithAuthSDK : MemberDetailsUpdater {
    /**
     * Stays empty until updateMemberDetailsByMemberId succeeds; a failed lookup leaves the
     * previous id in place.
     */
    private var lastMemberId: String = ""

    override fun updateMemberDetails(authenticationSDKClient: TMAuthentication): TMMemberInfo? {
        return runBlocking {
            val memberInfoResult = authenticationSDKClient.fetchUserDetails(lastMemberId)
            when (memberInfoResult) {
                is Either.Data -> {
                    memberInfoResult.data
                }
                is Either.Error -> {
                    // Only a 401 error is raised as UnauthorizedException; any other error returns
                    // null, the same result as having no data.
                    if (memberInfoResult.error.code == 401) {
                        throw UnauthorizedException
                    } else {
                        null
                    }
                }
            }
        }
    }

    override fun updateMemberDetailsByMemberId(
        authenticationSDKClient: TMAuthentication,
        memberId: String
    ): TMMemberInfo? {
        val memberInfo = runBlocking {
            authenticationSDKClient.fetchUserDetails(memberId).getOrNull()
        }
        if (memberInfo != null) {
            lastMemberId = memberId
        }
        return memberInfo
    }
}
