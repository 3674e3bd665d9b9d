/*
 * Chooses the UK or US mapper by region and creates a new mapper on each call, and the environment
 * then picks the URL within that region.
 */
package com.dranotix.authenticationsdk.internal.configuration.mappers

import com.dranotix.authenticationsdk.TMXDeploymentEnvironment
import com.dranotix.authenticationsdk.TMXDeploymentRegion

internal class UrlMapper {

    internal fun toUrl(environment: TMXDeploymentEnvironment, region: TMXDeploymentRegion): String = when (region) {
        TMXDeploymentRegion.UK -> UKUrlMapper().toUrl(environment)
        TMXDeploymentRegion.US -> USUrlMapper().toUrl(environment)
    }

    companion object {
        const val PROD_PATH = "tmx-prod/v1/"
        const val PREPROD_PATH = "tmx-preprod/v1/"
    }
}
