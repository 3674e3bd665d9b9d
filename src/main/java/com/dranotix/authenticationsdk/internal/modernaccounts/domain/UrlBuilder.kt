package com.dranotix.authenticationsdk.internal.modernaccounts.domain

import com.dranotix.authenticationsdk.ModernAccountsData

/**
 * Builds the authorization URL for one modern-accounts source.
 */
internal interface UrlBuilder {
    fun buildUrl(modernAccountsData: ModernAccountsData, language: String): String

    class HostModernAccountsUrlBuilder(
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

    class ArchticsModernAccountsUrlBuilder(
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
