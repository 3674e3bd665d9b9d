/*
 * Builds the Dagger component for the configured login flow and records it in
 * SingletonComponentProvider.componentsMap under the API key. provides() reads
 * configuration.base.loginFlow and hands off to one of three private builders. Each builder passes
 * the same Retrofit instance, application context, derived app name and per-call values into a
 * generated component builder. The SportXR builder also derives a base URL from the environment
 * and client name. Every call creates a new component and replaces any earlier map entry for that
 * key.
 */
package com.dranotix.authenticationsdk.internal.di

import android.content.Context
import com.dranotix.authenticationsdk.LoginFlow
import com.dranotix.authenticationsdk.TMApigeeConfig
import com.dranotix.authenticationsdk.TMAuthentication
import com.dranotix.authenticationsdk.TMXDeploymentEnvironment
import com.dranotix.authenticationsdk.internal.appName
import com.dranotix.authenticationsdk.internal.sportxr.domain.baseUrl
import retrofit2.Retrofit

/**
 * The configuration alone chooses the flow, so callers of provides() cannot pick one through the
 * arguments.
 */
internal class ComponentProvider(
    private val configuration: TMApigeeConfig,
    private val retrofit: Retrofit,
    private val applicationContext: Context
) {
    private fun getFederatedComponent(
        apiKey: String,
        uniqueId: String,
        environment: TMXDeploymentEnvironment,
        colors: TMAuthentication.ColorTheme
    ): SingletonComponentInterface {
        val federatedComponent = DaggerFederatedComponent.builder()
            .retrofit(retrofit)
            .consumerKey(consumerKey = apiKey)
            .uniqueId(uniqueId = uniqueId)
            .environment(environment = environment)
            .applicationContext(applicationContext)
            .colors(colors)
            .appName(applicationContext.appName())
            .build()
        // Keying by apiKey means a later call with the same key replaces this component in the
        // shared map, even if it belongs to another flow.
        SingletonComponentProvider.
        componentsMap[apiKey] = federatedComponent
        return federatedComponent
    }

    private fun getModernAccountsComponent(
        apiKey: String,
        uniqueId: String,
        environment: TMXDeploymentEnvironment,
        colors: TMAuthentication.ColorTheme
    ): SingletonComponentInterface {
        val modernAccountsComponent: ModernAccountsComponent =
            DaggerModernAccountsComponent.builder()
                .retrofit(retrofit)
                .consumerKey(consumerKey = apiKey)
                .uniqueId(uniqueId = uniqueId)
                .environment(environment = environment)
                .applicationContext(applicationContext)
                .colors(colors)
                .appName(applicationContext.appName())
                .build()
        SingletonComponentProvider.
        componentsMap[apiKey] = modernAccountsComponent
        return modernAccountsComponent
    }

    private fun getSportXRComponent(
        apiKey: String,
        uniqueId: String,
        environment: TMXDeploymentEnvironment,
        colors: TMAuthentication.ColorTheme,
        clientName: String
    ): SingletonComponentInterface {
        // The base URL is the environment base plus "/", the client name and "/". For example,
        // base B with client c gives "B/c/".
        val sportXRComponent: SportXRComponent =
            DaggerSportXRComponent.builder().retrofit(retrofit)
                .consumerKey(consumerKey = apiKey)
                .uniqueId(uniqueId = uniqueId)
                .environment(environment = environment)
                .applicationContext(applicationContext)
                .colors(colors)
                .appName(applicationContext.appName())
                .baseUrl(environment.baseUrl() + "/" + clientName + "/")
                .build()
        SingletonComponentProvider.
        componentsMap[apiKey] = sportXRComponent
        return sportXRComponent
    }

    fun provides(
        apiKey: String,
        uniqueId: String,
        environment: TMXDeploymentEnvironment,
        colors: TMAuthentication.ColorTheme
    ): SingletonComponentInterface {
        // This when has no else branch, so it must cover every LoginFlow value, and adding a flow
        // will not compile until a branch is added here.
        return when (configuration.base.loginFlow) {
            LoginFlow.Federated -> {
                getFederatedComponent(apiKey, uniqueId, environment, colors)
            }
            // MicroFlex gets the ModernAccounts component and therefore exactly the same bindings.
            LoginFlow.ModernAccounts, LoginFlow.MicroFlex -> {
                getModernAccountsComponent(apiKey, uniqueId, environment, colors)
            }
            LoginFlow.SportXR -> {
                // When the sportXR configuration is null, the client name is empty and the base
                // URL becomes base plus "//".
                val sportXRClientName = configuration.sportXR?.clientName ?: ""
                getSportXRComponent(apiKey, uniqueId, environment, colors, sportXRClientName)
            }
        }
    }
}
