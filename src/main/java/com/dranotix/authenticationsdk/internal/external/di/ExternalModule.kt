/*
 * Provides factory functions, each building one dependency of the external-login flow from its
 * arguments. The functions hold no state of their own; ExternalConfiguration calls them in
 * dependency order. Every function below returns concrete implementations typed as their
 * interfaces where one exists.
 */
package com.dranotix.authenticationsdk.internal.external.di

import android.content.Context

import com.dranotix.authenticationsdk.TMXDeploymentEnvironment
import com.dranotix.authenticationsdk.TMXDeploymentRegion
import com.dranotix.authenticationsdk.internal.appName
import com.dranotix.authenticationsdk.internal.external.data.datasources.ExternalDataSource
import com.dranotix.authenticationsdk.internal.external.data.remote.ExternalNetworkDataSource
import com.dranotix.authenticationsdk.internal.external.data.remote.api.ExternalAPI
import com.dranotix.authenticationsdk.internal.external.data.repositories.ExternalRepository
import com.dranotix.authenticationsdk.internal.external.domain.ExternalRepositoryImpl
import com.dranotix.authenticationsdk.internal.login.domain.AuthDataSaver
import com.dranotix.authenticationsdk.internal.modernaccounts.domain.HeadersBuilder
import com.dranotix.authenticationsdk.internal.networking.RetrofitClient

import retrofit2.Retrofit

internal class ExternalModule {

    /**
     * Delegates to the client, which builds Retrofit with the given Context.
     */
    fun provideRetrofit(context: Context, retrofitClient: RetrofitClient) =
        retrofitClient.getRetrofit(context)

    /**
     * Both environment and region must be set on the builder before build().
     */
    fun provideRetrofitClient(
        environment: TMXDeploymentEnvironment,
        region: TMXDeploymentRegion
    ):RetrofitClient =
        RetrofitClient.Builder()
            .environment(environment)
            .region(region)
            .build()

    /**
     * Retrofit generates an implementation of ExternalAPI from the interface's annotations.
     */
    fun provideExternalAPI(retrofit: Retrofit): ExternalAPI =
        retrofit.create(ExternalAPI::class.java)

    /**
     * Returns a HeadersBuilder from uniqueId, apiKey and the app name read from the Context.
     */
    fun provideHeaderMap(
        context: Context,
        uniqueId: String,
        apiKey: String,
    ): HeadersBuilder =
        HeadersBuilder(uniqueId, apiKey, context.appName())

    /**
     * The apiKey is passed both here and inside headersBuilder, so both must get the same key.
     */
    fun provideExternalDataSource(
        externalAPI: ExternalAPI,
        apiKey: String,
        headersBuilder: HeadersBuilder
    ): ExternalDataSource =
        ExternalNetworkDataSource(externalAPI, apiKey, headersBuilder)

    /**
     * Returned as the ExternalRepository interface, so callers never depend on
     * ExternalRepositoryImpl directly.
     */
    fun provideExternalRepository(
        externalDataSource: ExternalDataSource,
        authDataSaver: AuthDataSaver,
    ): ExternalRepository = ExternalRepositoryImpl(
        externalDataSource = externalDataSource,
        authDataSaver = authDataSaver
    )

}
