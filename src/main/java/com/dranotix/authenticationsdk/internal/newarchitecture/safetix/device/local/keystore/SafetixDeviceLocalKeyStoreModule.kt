/*
 * Registers the device-binding keystore components as Koin singletons, so every consumer injecting
 * one shares a single instance per container.
 */
package com.dranotix.authenticationsdk.internal.newarchitecture.safetix.device.local.keystore

import com.dranotix.authenticationsdk.internal.newarchitecture.safetix.device.data.local.SafetixDeviceBindingLocalDataSource
import com.dranotix.authenticationsdk.internal.newarchitecture.safetix.device.local.keystore.cms.CMSSignedDataGenerator
import org.koin.dsl.bind
import org.koin.dsl.module

val safetixDeviceLocalKeyStoreModule = module {

    // Each get() is resolved by parameter type from the container; bind also lets consumers
    // request this instance as SafetixDeviceBindingLocalDataSource.
    single { SafetixDeviceBindingKeyStore(get(), get(), get(), get()) }
        .bind<SafetixDeviceBindingLocalDataSource>()

    single { CMSSignedDataGenerator() }

    single { SafetixDeviceKeyPairGenerator(get()) }

    single { SafetixDeviceCertificateChainGenerator(get()) }

    single { SafetixSystemKeyStoreProvider(storeName = KEY_STORE_NAME) }
}

/**
 * Standard Android Keystore provider type, passed on to KeyStore.getInstance.
 */
private const val KEY_STORE_NAME = "AndroidKeyStore"
