/*
 * Carries the SportXR login settings, built from the configuration response by the companion
 * factory. The factory returns null unless sportXRConsumerKey is present and not blank, so a key
 * of only spaces also turns SportXR off. A missing client name becomes empty, while the redirect
 * scheme, scope and tenant id pass through even when null.
 */
package com.dranotix.authenticationsdk

import android.os.Parcelable
import com.dranotix.authenticationsdk.internal.configuration.data.ApigeeService
import kotlinx.parcelize.Parcelize

/**
 * SportXR (PKCE) login settings.
 */
@Parcelize
class SportXR(
    val clientName: String,
    val consumerKey: String? = null,
    val redirectScheme: String? = null,
    val scope: String? = null,
    val tenantId: String? = null,
) : Parcelable {
    companion object {
        internal fun fromApigeeResponse(response: ApigeeService.ApigeeResponse): SportXR? =
            response.sportXRConsumerKey?.takeIf { it.isNotBlank() }?.let {
                SportXR(
                    clientName = response.sportXRClientName.orEmpty(),
                    consumerKey = it,
                    redirectScheme = response.sportXRRedirectScheme,
                    scope = response.sportXRScope,
                    tenantId = response.sportXRTenantId,
                )
            }
    }
}
