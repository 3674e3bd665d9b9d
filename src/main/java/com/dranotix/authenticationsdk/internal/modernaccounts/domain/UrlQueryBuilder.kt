/*
 * Assembles authorization URLs in two steps. buildParameters produces the query map from the
 * account data, the injected device id and a fresh random state. appendConfigurationParameters
 * then joins that map onto a path under the base URL picked by the injected environment, so
 * callers run buildParameters first and pass its result in.
 */
package com.dranotix.authenticationsdk.internal.modernaccounts.domain

import com.dranotix.authenticationsdk.ModernAccountsData
import com.dranotix.authenticationsdk.TMXDeploymentEnvironment
import com.dranotix.authenticationsdk.internal.di.Qualifiers
import java.util.UUID
import javax.inject.Inject

internal class UrlQueryBuilder @Inject constructor(
    @Qualifiers.UniqueId private val uniqueId: String,
    @Qualifiers.Environment private val environment: TMXDeploymentEnvironment
) {
    /**
     * Production and Staging share one host, Preproduction and Test share another, and Development
     * has its own.
     */
    private fun baseUrl(env: TMXDeploymentEnvironment): String {
        return when (env) {
            is TMXDeploymentEnvironment.Production,
            is TMXDeploymentEnvironment.Staging ->
                "https://auth.production.example"
            is TMXDeploymentEnvironment.Preproduction,
            is TMXDeploymentEnvironment.Test ->
                "https://auth.preprod.example"
            is TMXDeploymentEnvironment.Development ->
                "https://auth-qa.nonprod.example"
        }
    }

    internal fun appendConfigurationParameters(
        path: String,
        params: Map<String, String>
    ): String {
        var urlString = StringBuilder(baseUrl(environment) + path)
        // The first entry is preceded by '?' and every later one by '&', with keys and values
        // appended exactly as given. For path /p and map {a=1, b=2} the result is base/p?a=1&b=2;
        // an empty map yields the base URL plus path alone.
        params.entries.forEachIndexed { index, entry ->
            urlString.run {
                if (index == 0) append('?')
                else append('&')
                append(entry.key)
                append('=')
                append(entry.value)
            }
        }
        return urlString.toString()
    }

    internal fun buildParameters(
        specificSchemeSuffix: String,
        modernAccountsData: ModernAccountsData,
        language: String
    ): Map<String, String> {
        // mutableMapOf keeps insertion order, so the parameters appear in the URL in the order
        // listed here.
        val parameters = mutableMapOf(
            "redirect_uri" to "${modernAccountsData.redirectScheme}://$specificSchemeSuffix",
            "response_type" to "code",
            "state" to "${UUID.randomUUID()}",
            "scope" to modernAccountsData.scope,
            "lang" to language,
            "client_id" to modernAccountsData.clientId,
            "integratorId" to modernAccountsData.integratorId,
            "placementId" to modernAccountsData.placementId,
            "visualPresets" to modernAccountsData.visualPresets,
            "intSiteToken" to modernAccountsData.siteToken,
            "hideLeftPanel" to "true",
            "deviceId" to uniqueId
        )

        // openId is added only when it is non-null, after the fixed entries, so it always comes
        // last in the query.
        modernAccountsData.openId?.let { openId -> parameters.put("openId", openId) }
        return parameters
    }
}
