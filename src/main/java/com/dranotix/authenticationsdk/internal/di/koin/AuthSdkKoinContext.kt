/*
 * Builds a separate Koin application that is never registered globally and holds the feature
 * modules and one shared Moshi. The Context, environment and region only exist at runtime, so
 * loadModules must run before anything that needs them is resolved. AuthSdkKoinComponent
 * subclasses read this koin.
 */
package com.dranotix.authenticationsdk.internal.di.koin

import android.content.Context
import com.dranotix.authenticationsdk.TMXDeploymentEnvironment
import com.dranotix.authenticationsdk.TMXDeploymentRegion
import com.dranotix.authenticationsdk.internal.newarchitecture.loginstate.di.loginStateModule
import com.dranotix.authenticationsdk.internal.newarchitecture.safetix.device.di.safetixDeviceModule
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import org.koin.core.Koin
import org.koin.dsl.koinApplication
import org.koin.dsl.module

internal object AuthSdkKoinContext {

    private val featureModules = module {
        includes(
            safetixDeviceModule,
            loginStateModule,
        )
    }

    private val moshiModule = module {
        // A single Moshi is built lazily on first request and then shared.
        // KotlinJsonAdapterFactory lets it map Kotlin classes by reflection.
        single<Moshi> {
            Moshi.Builder()
                .add(KotlinJsonAdapterFactory())
                .build()
        }
    }

    val modules = listOf(
        featureModules,
        moshiModule,
    )

    // Declared after the modules: the application block reads them right away.
    private val koinApp = koinApplication {
        modules(modules)
    }

    val koin: Koin = koinApp.koin

    fun loadModules(context: Context, environment: TMXDeploymentEnvironment, region: TMXDeploymentRegion) {
        koin.loadModules(
            listOf(
                module {
                    // Bound as type Context, so lookups must ask for Context and not a subclass.
                    single { context }
                },
                module {
                    single { environment }
                    single { region }
                },
            ),
        )
    }
}
