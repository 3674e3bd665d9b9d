package com.dranotix.authenticationsdk.internal.modernaccounts.domain

/**
 * The access tokens obtained by one login screen, per backend.
 */
data class AccessTokens(
    val archticsAccessToken: String = "",
    val hostAccessToken: String = "",
    val mfxAccessToken: String = "",
)
