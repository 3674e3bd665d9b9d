/*
 * Picks the keys path: only the UK Preproduction pair gets the preprod path, and every other
 * region and environment pair gets the default.
 */
package com.dranotix.authenticationsdk.internal.configuration.mappers

import com.dranotix.authenticationsdk.TMXDeploymentEnvironment
import com.dranotix.authenticationsdk.TMXDeploymentRegion

internal class ApigeePathBuilder {

    fun build(environment: TMXDeploymentEnvironment, region: TMXDeploymentRegion): String {
        return if (region == TMXDeploymentRegion.UK && environment == TMXDeploymentEnvironment.Preproduction)
            "/presence-sdk-preprod/keys"
        else "/presence-sdk/keys"
    }
}
