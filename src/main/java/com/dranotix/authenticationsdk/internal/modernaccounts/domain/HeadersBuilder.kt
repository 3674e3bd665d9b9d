package com.dranotix.authenticationsdk.internal.modernaccounts.domain

import com.dranotix.authenticationsdk.internal.di.Qualifiers
import javax.inject.Inject
import timber.log.Timber

/**
 * Builds the common request headers of the SDK's backend calls; [tag] names the caller in the log.
 */
class HeadersBuilder @Inject constructor(
    @Qualifiers.UniqueId private val uniqueId: String,
    @Qualifiers.ApiKey private val apiKey: String,
    @Qualifiers.AppName private val appName: String,
) {
    fun build(
        platform: String,
        language: String,
        clientId: String = "",
        placementId: String = "",
        integratorId: String = "",
        tag: String = "",
    ): MutableMap<String, String> {
        Timber.d("Headers for $tag")
        return mutableMapOf(
            "X-API-Key" to apiKey,
            "x-tmx-device-id" to uniqueId,
            "x-tmx-app-name" to appName,
            "x-tmx-platform" to platform,
            "Accept-Language" to language,
            "x-tmx-client-id" to clientId,
            "x-tmx-placement-id" to placementId,
            "x-tmx-integrator-id" to integratorId,
        )
    }
}
