/*
 * Holds one backend's Modern Accounts settings. All of them are fixed except the open id, which is
 * kept in a private constructor property so that equals, copy and parcelling include it. It is
 * read through openId and changed only by setOpenId.
 */
package com.dranotix.authenticationsdk

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Settings of the Modern Accounts login of one backend (host, Archtics or MFX).
 */
@Parcelize
data class ModernAccountsData(
    val clientId: String,
    val placementId: String,
    val integratorId: String,
    val destinationClientId: String,
    val redirectScheme: String,
    val scope: String,
    val visualPresets: String,
    val siteToken: String,
    val consumerKey: String?,
    private var openIdValue: String? = null,
) : Parcelable {
    val openId: String? get() = openIdValue

    fun setOpenId(openId: String) {
        openIdValue = openId
    }
}
