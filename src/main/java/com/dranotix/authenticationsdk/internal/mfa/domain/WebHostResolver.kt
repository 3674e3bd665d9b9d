/*
 * Maps each deployment environment to an auth host name.
 */
package com.dranotix.authenticationsdk.internal.mfa.domain

import com.dranotix.authenticationsdk.TMXDeploymentEnvironment

internal class WebHostResolver {
    fun getWebHost(environment: TMXDeploymentEnvironment): String {
        // The when has no else branch, so adding an environment constant stops compilation until
        // it is mapped.
        return when (environment) {
            TMXDeploymentEnvironment.Development,
            TMXDeploymentEnvironment.Test -> "auth-qa.nonprod.ticketmaster.net"
            TMXDeploymentEnvironment.Preproduction -> "auth.tmus.preprod.ticketmaster.net"
            // Staging deliberately resolves to the production host.
            TMXDeploymentEnvironment.Production,
            TMXDeploymentEnvironment.Staging -> "auth.dranotix.com"
        }
    }
}
