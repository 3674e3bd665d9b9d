package com.dranotix.authenticationsdk.internal.di.koin

import android.content.Context
import com.dranotix.authenticationsdk.TMXDeploymentEnvironment
import com.dranotix.authenticationsdk.TMXDeploymentRegion
import com.dranotix.authenticationsdk.internal.newarchitecture.loginstate.di.loginStateModule
import com.dranotix.authenticationsdk.internal.newarchitecture.safetix.device.di.safetixDeviceModule
import com.squareup.moshi.Moshi
import ag.b_2

internal object AuthSdkKoinContext {

    private val featureModules = jv.c_2.b {
        f(
            safetixDeviceModule,
            loginStateModule,
        )
    }

    private val moshiModule = jv.c_2.b {
        // Declared single, so one Moshi instance is shared by all dependents.
        single<Moshi> {
            Moshi.Builder()
                .add(b_2())
                .build()
        }
    }

    val modules = listOf(
        featureModules,
        moshiModule,
    )

    // Declared after the modules: the application block reads them right away.
    private val koinApp = jv.b_2.a {
        d(modules)
    }

    /**
     * Built once, on first access to this object, with only the feature and Moshi modules.
     */
    val koin: wu.a_2 = koinApp.b()

    /**
     * Context, environment and region exist only after this runs, so it must be called before
     * anything that depends on them is resolved.
     */
    fun loadModules(context: Context, environment: TMXDeploymentEnvironment, region: TMXDeploymentRegion) {
        koin.i(
            listOf(
                jv.c_2.b {
                    single { context }
                },
                jv.c_2.b {
                    single { environment }
                    single { region }
                },
            ),
        )
    }
}
