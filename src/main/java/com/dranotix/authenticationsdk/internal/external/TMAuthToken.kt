/*
 * Groups three nullable token strings with a non-null do-not-sell flag.
 */
package com.dranotix.authenticationsdk.internal.external

data class TMAuthToken(
        val accessToken: String?,
        val idToken: String?,
        val hmacUserId: String?,
        val doNotSell: Boolean
)
