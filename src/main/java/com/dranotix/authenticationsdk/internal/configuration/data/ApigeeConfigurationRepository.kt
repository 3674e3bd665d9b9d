package com.dranotix.authenticationsdk.internal.configuration.data

import retrofit2.Retrofit
import timber.log.Timber

/**
 * Implementation of [ConfigurationRepository].
 *
 * This repository fetches configuration data from the Apigee API.
 * It relies on Retrofit to perform the network request.
 *
 * @property retrofit The Retrofit instance used to create the Apigee service.
 */
internal class ApigeeConfigurationRepository(
    private val retrofit: Retrofit,
) : ConfigurationRepository {

    /**
     * Fetches the configuration from the Apigee API via a [Retrofit] service.
     *
     * @param apigeePath The specific API path or endpoint identifier.
     * @param apiKey The API key used for authorization in the request.
     * @return The parsed [ApigeeService.ApigeeResponse] or `null` if the request fails.
     */
    override suspend fun fetchConfiguration(
        apigeePath: String,
        apiKey: String
    ): ApigeeService.ApigeeResponse? {
        // Any exception, including network and parsing failures, is logged and turned into a null
        // result, so callers cannot tell failure causes apart.
        return try {
            // The service is created again on every call rather than cached.
            val apigeeService = retrofit.create(ApigeeService::class.java)
            apigeeService.getApigeeKeys(apigeePath, apiKey)
        } catch (exception: Exception) {
            Timber.e(exception)
            null
        }
    }
}
