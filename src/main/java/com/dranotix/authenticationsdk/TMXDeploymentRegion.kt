/*
 * Selects between the US and UK deployments as a plain enum.
 */
package com.dranotix.authenticationsdk

/**
 * The region of the backend services the SDK talks to.
 */
enum class TMXDeploymentRegion {
    US, UK
}
