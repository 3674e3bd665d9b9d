/*
 * Holds a separate Koin application, built when the object is first used with an empty feature
 * module, so koin exists before any Android context does. loadModules must be called with a
 * context to add the context, database and network modules to that same instance.
 */
package com.dranotix.tickets.di

import android.content.Context
import com.dranotix.tickets.TmxGlobalConstants
import com.dranotix.tickets.common.buildUserAgent
import com.dranotix.tickets.login.ConfigManager
import com.dranotix.tickets.newarchitecture.core.database.coreDatabaseModule
import com.dranotix.tickets.newarchitecture.core.network.coreNetworkModule
import com.dranotix.tickets.util.CommonUtils
import org.koin.core.Koin
import org.koin.dsl.koinApplication
import org.koin.dsl.module

internal object TicketsSdkKoinContext {
    private val featureModules = module {

    }
    val modules = listOf(featureModules)
    private val koinApp = koinApplication {
        modules(modules)
    }

    val koin: Koin = koinApp.koin

    fun loadModules(context: Context) {
        val contextModule = module {
            single<Context> {
                context
            }
        }

        val databaseModule = coreDatabaseModule
        // The base URL, SDK version, consumer API key and user agent are read once here and passed
        // by value to build the network module.
        val networkModule = coreNetworkModule (
            TmxGlobalConstants.TMX_BASE_URL,
            CommonUtils.getPsdkVersionString(),
            ConfigManager.getInstance(context).consumerApiKey,
            buildUserAgent(context)
        )

        koin.loadModules(listOf(contextModule, databaseModule, networkModule))
    }
}
