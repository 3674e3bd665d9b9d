/*
 * Builds the modern accounts authorization URL, with one implementation per login source. Both
 * implementations delegate to UrlQueryBuilder: they first build the query parameters, then append
 * them to the environment's base URL under the same authorization path.
 */
package com.dranotix.authenticationsdk.internal.modernaccounts.domain

import com.dranotix.authenticationsdk.ModernAccountsData
import javax.inject.Inject

internal interface UrlBuilder {
    fun buildUrl(modernAccountsData: ModernAccountsData, language: String): String

    class HostModernAccountsUrlBuilder @Inject constructor(
        private val urlQueryBuilder: UrlQueryBuilder
    ) : UrlBuilder {
        override fun buildUrl(modernAccountsData: ModernAccountsData, language: String): String {
            val parameters = urlQueryBuilder.buildParameters(
                specificSchemeSuffix = "login",
                modernAccountsData = modernAccountsData,
                language = language
            )
            return urlQueryBuilder.appendConfigurationParameters(
                path = "/as/authorization.oauth2",
                params = parameters
            )
        }
    }

    class ArchticsModernAccountsUrlBuilder @Inject constructor(
        private val urlQueryBuilder: UrlQueryBuilder
    ) : UrlBuilder {
        override fun buildUrl(modernAccountsData: ModernAccountsData, language: String): String {
            val parameters = urlQueryBuilder.buildParameters(
                specificSchemeSuffix = "archticslogin",
                modernAccountsData = modernAccountsData,
                language = language
            )
            return urlQueryBuilder.appendConfigurationParameters(
                path = "/as/authorization.oauth2",
                params = parameters
            )
        }
    }
}
