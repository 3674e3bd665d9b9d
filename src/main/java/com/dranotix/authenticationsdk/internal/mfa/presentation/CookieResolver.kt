package com.dranotix.authenticationsdk.internal.mfa.presentation

import android.webkit.CookieManager
import com.dranotix.authenticationsdk.AuthSource
import com.dranotix.authenticationsdk.internal.di.Qualifiers
import com.dranotix.authenticationsdk.internal.login.data.AuthRepository
import javax.inject.Inject
import timber.log.Timber

/**
 * Writes the host access token and the device id as cookies on the web host, so the MFA page
 * loaded in the WebView can read them.
 */
class CookieResolver @Inject constructor(
    @Qualifiers.ApiKey private val consumerKey: String,
    @Qualifiers.UniqueId private val uniqueId: String,
    private val authRepository: AuthRepository,
    private val cookieManager: CookieManager
) {
    fun setCookies(host: String) {
        authRepository.getAuthData(consumerKey, AuthSource.HOST, AuthRepository.AuthType.ACCESS_TOKEN)
            ?.let {
                // The cookies are keyed to the https origin. A bare host would not match the page
                // that is loaded later.
                val hostString = "https://${host}"

                cookieManager.setCookie(hostString, "SOTC=$it")
                cookieManager.setCookie(hostString, "ma.did=$uniqueId")
            } ?: Timber.w("Null host token")
    }
}
