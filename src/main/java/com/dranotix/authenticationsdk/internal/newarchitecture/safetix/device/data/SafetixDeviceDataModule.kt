/*
 * Registers the device-binding and device-key repositories and a headers builder as Koin
 * definitions. Both repositories are singles, so every request for either interface gets one
 * shared instance, and both are built from the binding remote, binding local and device-key local
 * data sources. Those data sources must be declared in another loaded module, or resolution fails
 * on first use.
 */
package com.dranotix.authenticationsdk.internal.newarchitecture.safetix.device.data

import com.dranotix.authenticationsdk.internal.modernaccounts.domain.HeadersBuilder
import com.dranotix.authenticationsdk.internal.newarchitecture.safetix.device.data.local.SafetixAttestationRemoteDataSource
import com.dranotix.authenticationsdk.internal.newarchitecture.safetix.device.data.local.SafetixDeviceBindingLocalDataSource
import com.dranotix.authenticationsdk.internal.newarchitecture.safetix.device.data.local.SafetixDeviceKeyLocalDataSource
import com.dranotix.authenticationsdk.internal.newarchitecture.safetix.device.data.remote.SafetixDeviceBindingRemoteDataSource
import com.dranotix.authenticationsdk.internal.newarchitecture.safetix.device.domain.SafetixDeviceBindingRepository
import com.dranotix.authenticationsdk.internal.newarchitecture.safetix.device.domain.SafetixDeviceKeyRepository
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * Definitions are only registered here; a single is created lazily when first requested.
 */
internal val safetixDeviceDataModule = module {

    single {
        // Only this repository also needs the attestation data source; bind lets callers resolve
        // it by interface as well as by implementation type.
        SafetixDeviceBindingRepositoryImpl(
            bindingRemoteDataSource = get<SafetixDeviceBindingRemoteDataSource>(),
            bindingLocalDataSource = get<SafetixDeviceBindingLocalDataSource>(),
            attestationRemoteDataSource = get<SafetixAttestationRemoteDataSource>(),
            deviceKeyLocalDataSource = get<SafetixDeviceKeyLocalDataSource>()
        )
    } bind SafetixDeviceBindingRepository::class

    single {
        // The key repository reuses the same binding data source singles as the binding
        // repository.
        SafetixDeviceKeyRepositoryImpl(
            deviceKeyLocalDataSource = get<SafetixDeviceKeyLocalDataSource>(),
            deviceBindingRemoteDataSource = get<SafetixDeviceBindingRemoteDataSource>(),
            deviceBindingLocalDataSource = get<SafetixDeviceBindingLocalDataSource>(),
        )
    } bind SafetixDeviceKeyRepository::class

    // A factory builds a new instance on every request from the app id, api key and app name
    // parameters supplied by the caller.
    factory { (appId: String, apiKey: String, appName: String) -> HeadersBuilder(appId, apiKey, appName) }
}
