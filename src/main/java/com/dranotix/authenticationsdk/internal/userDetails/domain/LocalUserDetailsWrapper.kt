/*
 * Both getters return nullable strings, so callers must handle a missing id.
 */
package com.dranotix.authenticationsdk.internal.userDetails.domain

/**
 * The session ids (BID and SID) stored from the last member details response.
 */
interface LocalUserDetailsWrapper {
    fun getBID(): String?
    fun getSID(): String?
}
