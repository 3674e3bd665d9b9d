package com.dranotix.authenticationsdk

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Holds the access token of each [AuthSource].
 */
@Parcelize
class AccessTokenData(
    val archticsAccessToken: String = "",
    val hostAccessToken: String = "",
    val sportXRAccessToken: String = "",
    val mfxAccessToken: String = ""
) : Parcelable
