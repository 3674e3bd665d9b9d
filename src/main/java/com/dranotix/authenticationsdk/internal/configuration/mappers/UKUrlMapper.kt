/*
 * Maps a deployment environment to a UK base URL made of one host and either a prod or a preprod
 * path.
 */
package com.dranotix.authenticationsdk.internal.configuration.mappers

import com.dranotix.authenticationsdk.TMXDeploymentEnvironment

internal class UKUrlMapper {

    /**
     * Staging reuses the production URL, and Development and Test reuse preprod. Because this when
     * has no else branch, a new environment value must be given a URL here before the code
     * compiles.
     */
    internal fun toUrl(environment: TMXDeploymentEnvironment): String = when (environment) {
        TMXDeploymentEnvironment.Production -> productionUrl
        TMXDeploymentEnvironment.Staging -> productionUrl
        TMXDeploymentEnvironment.Preproduction -> preprodUrl
        TMXDeploymentEnvironment.Development -> preprodUrl
        TMXDeploymentEnvironment.Test -> preprodUrl
    }

    private val productionUrl: String get() = "${UK_HOST}tmx-prod/v1/"
    private val preprodUrl: String get() = "${UK_HOST}tmx-preprod/v1/"

    companion object {
        private const val UK_HOST = "https://app.uk-region.example/"
    }
}
