/*
 * Builds the external-login object graph from ExternalModule, one object at a time. It creates a
 * RetrofitClient for the given environment and region, then Retrofit, then the API, headers, data
 * source and auth saver, and finally externalRepository. configure must run before
 * externalRepository is read. If Retrofit comes back null, the lateinit fields stay unset and
 * reading externalRepository throws UninitializedPropertyAccessException. Calling configure again
 * replaces every object.
 */
package com.dranotix.authenticationsdk.internal.external.di

import android.content.Context

import com.dranotix.authenticationsdk.TMXDeploymentEnvironment
import com.dranotix.authenticationsdk.TMXDeploymentRegion
import com.dranotix.authenticationsdk.internal.external.data.datasources.ExternalDataSource
import com.dranotix.authenticationsdk.internal.external.data.remote.api.ExternalAPI
import com.dranotix.authenticationsdk.internal.external.data.repositories.ExternalRepository
import com.dranotix.authenticationsdk.internal.login.data.AuthRepository
import com.dranotix.authenticationsdk.internal.login.domain.AuthDataSaver
import com.dranotix.authenticationsdk.internal.modernaccounts.domain.HeadersBuilder
import com.dranotix.authenticationsdk.internal.networking.RetrofitClient

import retrofit2.Retrofit

internal class ExternalConfiguration {

    private val module = ExternalModule()
    private lateinit var retrofitClient: RetrofitClient
    /**
     * Public and nullable, so callers can check whether configure produced a Retrofit instance.
     */
    var retrofit: Retrofit? = null
    private lateinit var externalAPI: ExternalAPI
    private lateinit var headersBuilder: HeadersBuilder
    private lateinit var externalDataSource: ExternalDataSource
    private lateinit var authDataSaver: AuthDataSaver

    lateinit var externalRepository: ExternalRepository

    fun configure(
        context: Context,
        environment: TMXDeploymentEnvironment,
        region: TMXDeploymentRegion,
        uniqueId: String,
        apiKey: String,
        authRepository: AuthRepository,
    ) {
        retrofitClient = module.provideRetrofitClient(environment, region)
        retrofit = module.provideRetrofit(
            context = context,
            retrofitClient = retrofitClient
        )
        // Each step below takes objects built by the steps before it, so their order cannot
        // change. The whole chain runs only when Retrofit is non-null.
        retrofit?.let { curRetrofit ->
            externalAPI = module.provideExternalAPI(curRetrofit)
            headersBuilder = module.provideHeaderMap(context, uniqueId, apiKey)
            externalDataSource = module.provideExternalDataSource(externalAPI, apiKey, headersBuilder)
            // Built directly rather than through the module; it wraps the caller's AuthRepository
            // with the same apiKey used for the data source.
            authDataSaver = AuthDataSaver(authRepository, apiKey)
            externalRepository = module.provideExternalRepository(externalDataSource, authDataSaver)
        }
    }


}
