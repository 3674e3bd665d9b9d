/*
 * Names a backend service by auth source, defaulting to US production with no instance ID.
 */
package com.dranotix.authenticationsdk

data class BackendService(
    val authSource: AuthSource,
    val region: TMXDeploymentRegion = TMXDeploymentRegion.US,
    val environment: TMXDeploymentEnvironment = TMXDeploymentEnvironment.Production,
    val instanceID: String? = null
)
