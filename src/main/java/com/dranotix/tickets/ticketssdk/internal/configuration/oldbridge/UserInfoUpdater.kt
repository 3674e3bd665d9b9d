/*
 * Three bridge contracts for refreshing member data through a TMAuthentication client.
 * UserInfoUpdater and MemberDetailsUpdater each offer one call without a member id and one for a
 * given memberId, returning TMMemberInfo or null, so every caller must handle a null result.
 */
package com.dranotix.tickets.ticketssdk.internal.configuration.oldbridge

import com.dranotix.authenticationsdk.TMAuthentication
import com.dranotix.authenticationsdk.TMMemberInfo

/**
 * Bridge interfaces for old backend cross library interactions.
 */
interface UserInfoUpdater {
    fun updateUserInfo(authenticationSDKClient: TMAuthentication): TMMemberInfo?
    fun updateUserInfoByMemberId(authenticationSDKClient: TMAuthentication, memberId: String): TMMemberInfo?
}

/**
 * Hands out a UserInfoUpdater on request instead of exposing one directly.
 */
interface UserInfoUpdaterProvider {
    fun getUserInfoUpdater(): UserInfoUpdater
}

interface MemberDetailsUpdater {
    fun updateMemberDetails(authenticationSDKClient: TMAuthentication): TMMemberInfo?
    fun updateMemberDetailsByMemberId(authenticationSDKClient: TMAuthentication, memberId: String): TMMemberInfo?
}
