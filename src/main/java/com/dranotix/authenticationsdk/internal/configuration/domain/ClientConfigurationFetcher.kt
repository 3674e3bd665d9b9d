/*
 * Turns the builder's environment and region into an Apigee path, asks the repository for the
 * configuration at that path with the API key, and maps the response to a TMApigeeConfig. The work
 * runs on the injected dispatcher, which is IO by default.
 */
package com.dranotix.authenticationsdk.internal.configuration.domain

import com.dranotix.authenticationsdk.TMApigeeConfig
import com.dranotix.authenticationsdk.TMXDeploymentEnvironment
import com.dranotix.authenticationsdk.TMXDeploymentRegion
import com.dranotix.authenticationsdk.internal.configuration.data.ApigeeService.ApigeeResponse
import com.dranotix.authenticationsdk.internal.configuration.data.ConfigurationRepository
import com.dranotix.authenticationsdk.internal.configuration.mappers.ApigeePathBuilder
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ClientConfigurationFetcher(
    private val apiKey: String,
    private val environment: TMXDeploymentEnvironment,
    private val region: TMXDeploymentRegion,
    private val configurationRepository: ConfigurationRepository,
    private val apigeePathBuilder: ApigeePathBuilder,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) {
    internal suspend fun fetchConfiguration(): TMApigeeConfig? {
        return withContext(dispatcher) {
            val apigeePath: String = apigeePathBuilder.build(environment, region)

            val apigeeConfig: ApigeeResponse? = configurationRepository
                .fetchConfiguration(apigeePath, apiKey)

            // A null response from the repository becomes a null result, which BuilderDelegate
            // treats as a failed configuration request.
            return@withContext apigeeConfig?.let { TMApigeeConfig.fromApigeeResponse(it) }
        }
    }
}
