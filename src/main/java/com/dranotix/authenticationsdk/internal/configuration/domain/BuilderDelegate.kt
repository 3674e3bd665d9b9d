/*
 * Assembles the SDK's internals for a TMAuthentication.Builder in two phases. It first fetches the
 * client configuration through a Retrofit client built from the builder's environment, region and
 * coroutine scope. If that fetch yields null, nothing is wired and null is returned. Otherwise, on
 * the IO dispatcher, it creates an authenticator, then a second Retrofit client carrying the
 * configuration and that authenticator, then a component from that client, and finally injects the
 * component into the builder.
 */
package com.dranotix.authenticationsdk.internal.configuration.domain

import android.content.Context
import com.dranotix.authenticationsdk.TMApigeeConfig
import com.dranotix.authenticationsdk.TMAuthentication
import com.dranotix.authenticationsdk.internal.configuration.data.ApigeeConfigurationRepository
import com.dranotix.authenticationsdk.internal.configuration.mappers.ApigeePathBuilder
import com.dranotix.authenticationsdk.internal.di.ComponentProvider
import com.dranotix.authenticationsdk.internal.di.RefreshTokenWrapperProvider
import com.dranotix.authenticationsdk.internal.login.domain.AuthenticatorProvider
import com.dranotix.authenticationsdk.internal.networking.RetrofitClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

internal class BuilderDelegate {

    internal suspend fun build(
        applicationContext: Context,
        builder: TMAuthentication.Builder
    ): TMApigeeConfig? {

        // Read or created before any network call, so the stored device id exists even when the
        // configuration fetch fails.
        val uniqueId = UniqueIdGenerator(applicationContext).getUniqueId()

        // === Client config: fetch configuration from APIGEE ===
        val retrofitClient = RetrofitClient.Builder()
            .environment(builder.environment)
            .region(builder.region)
            .coroutineScope(builder.coroutineScope)
            .build()
        val clientConfig = ClientConfigurationFetcher(
            apiKey = builder.apiKey,
            environment = builder.environment,
            region = builder.region,
            configurationRepository = ApigeeConfigurationRepository(retrofitClient.getRetrofit(applicationContext)),
            apigeePathBuilder = ApigeePathBuilder()
        ).fetchConfiguration()

        if (clientConfig == null) {
            // without a client config nothing gets injected
            Timber.i("Configuration request failure")
            return null
        }

        withContext(Dispatchers.IO) {
            // Shared by reference: the authenticator receives it empty, and it is filled only
            // below, because the component that supplies the wrapper is built from that same
            // authenticator.
            val refreshTokenContainer = RefreshTokenContainer()

            // === Authentication's sub-module injection ===
            val authenticator = AuthenticatorProvider(
                clientConfig,
                builder.coroutineScope,
                refreshTokenContainer
            ).getAuthenticator()

            val component = retrofitClient.newBuilder()
                .configuration(clientConfig)
                .authenticator(authenticator)
                .build()
                .let {
                    ComponentProvider(
                        clientConfig,
                        it.getRetrofit(applicationContext, false),
                        applicationContext
                    )
                }.provides(builder.apiKey, uniqueId, builder.environment, builder.colors)

            // The cast throws ClassCastException if the component does not implement
            // RefreshTokenWrapperProvider, aborting the build before the builder is injected.
            refreshTokenContainer.refreshTokenWrapper =
                (component as RefreshTokenWrapperProvider).getRefreshTokenWrapper()
            component.injectAuthenticationBuilder(builder)
        }
        return clientConfig
    }
}
