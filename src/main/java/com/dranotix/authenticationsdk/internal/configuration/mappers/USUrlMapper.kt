/*
 * Maps a deployment environment to a US base URL by combining two hosts with two paths, so four
 * URLs cover five environments.
 */
package com.dranotix.authenticationsdk.internal.configuration.mappers

import com.dranotix.authenticationsdk.TMXDeploymentEnvironment

internal class USUrlMapper{

    /**
     * Test shares the Development URL, which puts the preprod path on the staging host. Staging is
     * the reverse case: it puts the prod path on the staging host. Production and Preproduction
     * both use the prod host.
     */
    internal fun toUrl(environment: TMXDeploymentEnvironment): String = when (environment) {
        TMXDeploymentEnvironment.Production -> productionUrl
        TMXDeploymentEnvironment.Development -> developmentUrl
        TMXDeploymentEnvironment.Preproduction -> preprodUrl
        TMXDeploymentEnvironment.Staging -> stagingUrl
        TMXDeploymentEnvironment.Test -> developmentUrl
    }

    private val preprodUrl: String get() = "${US_PROD_HOST}tmx-preprod/v1/"
    private val developmentUrl: String get() = "${US_STAGING_HOST}tmx-preprod/v1/"
    private val productionUrl: String get() = "${US_PROD_HOST}tmx-prod/v1/"
    private val stagingUrl: String get() = "${US_STAGING_HOST}tmx-prod/v1/"

    companion object {
        private const val US_PROD_HOST = "https://app.us-region.example/"
        private const val US_STAGING_HOST = "https://staging.us-region.example/"
    }
}
