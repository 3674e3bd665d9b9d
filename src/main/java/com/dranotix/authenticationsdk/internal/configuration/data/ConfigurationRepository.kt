package com.dranotix.authenticationsdk.internal.configuration.data

/**
 * Repository for fetching Configuration keys.
 */
internal interface ConfigurationRepository {
    /**
     * Fetches the configuration payload from Apigee.
     *
     * @param apigeePath The specific Apigee resource path to target.
     * @param apiKey The API key credential used to authorize the request.
     * @return The [ApigeeService.ApigeeResponse] if successful, or `null` if the request fails.
     */
    suspend fun fetchConfiguration(
        apigeePath: String,
        apiKey: String,
    ): ApigeeService.ApigeeResponse?
}
