/*
 * Koin bindings for device binding. Each single is created once per Koin container, when it is
 * first requested. The binding service is Retrofit built for the configured environment and
 * region, and the attestation source wraps the token provider.
 */
package com.dranotix.authenticationsdk.internal.newarchitecture.safetix.device.remote

import com.dranotix.authenticationsdk.internal.networking.RetrofitClient
import com.dranotix.authenticationsdk.internal.newarchitecture.safetix.device.data.local.SafetixAttestationRemoteDataSource
import com.dranotix.authenticationsdk.internal.newarchitecture.safetix.device.data.remote.SafetixDeviceBindingRemoteDataSource
import org.koin.dsl.module

/**
 * The device-binding service (on the configured environment and region) and the attestation
 * provider.
 */
internal val safetixDeviceRemoteModule = module {
    single<SafetixDeviceBindingRemoteDataSource> {
        // newBuilder starts from that Retrofit's configuration and adds the result call adapter to
        // a new instance, leaving the original one unchanged.
        RetrofitClient.Builder().environment(get()).region(get()).build()
            .getRetrofit(get(), false).newBuilder()
            .addCallAdapterFactory(DeviceBindingResultCallAdapterFactory())
            .build()
            .create(DeviceBindingService::class.java)
    }
    single<SafetixAttestationRemoteDataSource> { PlayIntegrityTokenProvider(get()) }
}

/** Error body of the device-binding service. */
internal class ServerError(val status: Int?, val error: String?, val message: String?)
